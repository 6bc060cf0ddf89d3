/*
 * A compound row that inflates a title label and an edit box, then styles both from XML attributes
 * read out of the view's styleable array. Each constructor hands off to init, which inflates the
 * layout into this view and binds mText and mEditText with ButterKnife. Only then does it run the
 * title and edit-text setters, since both write to those bound fields. The attribute array is
 * recycled once both setters have read from it.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrolix.mbccs.util.KeyboardUtils;
import com.jalrolix.mbccs.por.R;

public class ItemTitleWithEditText extends LinearLayout {
    //region declare view
    @BindView(R.id.tv_title)
    TextView mText;
    @BindView(R.id.ed_text)
    EditText mEditText;
    //endregion
    private Context context;
    private Unbinder unbinder;


    public ItemTitleWithEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ItemTitleWithEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // With no attributes, nothing is inflated or bound, so both view fields stay null.
        if (attrs == null) return;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_title_with_edit_text, this);
        unbinder = ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, com.jalrolix.mbccs.R.styleable.ItemTitleWithEditText);
        setTitleAttributes(a);
        setEditTextAttributes(a);
        a.recycle();
    }

    //All setting for edittext here
    private void setEditTextAttributes(TypedArray a) {
        String textBoxContent = a.getString(0);
        boolean enableTextBox = a.getBoolean(1, true);
        // Index 1 defaults to true, so the box shows unless the attribute sets it false.
        int visibility = enableTextBox ? VISIBLE : GONE;
        mEditText.setVisibility(visibility);
        mEditText.setText(textBoxContent);
        KeyboardUtils.setup(mEditText,context);
    }

    //All setting for Title here
    private void setTitleAttributes(TypedArray a) {
        String strTitle = a.getString(5);
        boolean enableTitle = a.getBoolean(2, true);
        // The title is shown only when its text at index 5 is non-empty and index 2 is not false;
        // for example, a true flag with an empty title still gives GONE.
        enableTitle = (!TextUtils.isEmpty(strTitle) && enableTitle) ? true : false;
        int visibilityTitle = enableTitle ? VISIBLE : GONE;
        mText.setVisibility(visibilityTitle);
        if (!TextUtils.isEmpty(strTitle)) {
            int textSize = a.getDimensionPixelSize(4, getResources().getDimensionPixelSize(R.dimen.default_item_spinner_text_size));
            int textColor = a.getColor(3, getResources().getColor(R.color.default_item_spinner_text_color));
            mText.setText(strTitle);
            // getDimensionPixelSize already returns pixels, so the unit is set to px to stop the
            // size being scaled a second time.
            mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mText.setTextColor(textColor);
        }
    }



}
