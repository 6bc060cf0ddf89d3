/*
 * A titled row: it inflates item_tetx_with_icon into itself, binds the title TextView and, when
 * XML attributes are given, sets the title's text, size and colour. setTitle later changes the
 * text and shows the title only when the text is non-empty.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrolix.mbccs.AppResources.Styleable;
import com.jalrolix.mbccs.por.R;

public class ItemTextIcon extends RelativeLayout {

    /**
     * Kept from initView and used there to get the layout inflater.
     */
    private Context context;

    @BindView(R.id.tv_title)
    TextView mTitle;

    public ItemTextIcon(Context context) {
        super(context);
        initView(context, null);
    }

    public ItemTextIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ItemTextIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views, so ButterKnife.bind can
        // find tv_title afterwards.
        layoutInflater.inflate(R.layout.item_tetx_with_icon, this);
        ButterKnife.bind(this);
        // Without attributes the layout is inflated but no attributes are applied.
        if (attrs != null) {
            // Indices 3, 4 and 5 of ItemTextIcon are read as title text, colour and size, so their
            // order in that attribute array matters.
            applyAttributes(context.obtainStyledAttributes(attrs, Styleable.ItemTextIcon), mTitle);
        }
    }

    private void applyAttributes(TypedArray typedArray, TextView mTitle) {
        String titleText = typedArray.getString(3);
        int txtSize = typedArray.getDimensionPixelSize(5, getResources().getDimensionPixelSize(R.dimen.default_toolbar_text_size));
        int textColor = typedArray.getColor(4, getResources().getColor(R.color.black));

        // An empty or missing title hides the view and skips the size, but the colour below is
        // still applied.
        if (TextUtils.isEmpty(titleText)) {
            mTitle.setVisibility(GONE);
        } else {
            mTitle.setText(titleText);
            // The size is already in pixels and is applied as such.
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        }

        mTitle.setTextColor(textColor);
        typedArray.recycle();
    }

    /**
     * Resolves the string resource and takes the same path as the String version.
     */
    public void setTitle(int id) {
        setTitle(getContext().getString(id));
    }

    public void setTitle(final String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        // Null or "" hides the title and keeps its old text; any other value is shown.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
