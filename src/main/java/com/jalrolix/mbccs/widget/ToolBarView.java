package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrolix.mbccs.por.R;

/**
 * Title bar of the app's dialogs: an icon at each side and a title. The left icon (index 0,
 * ICON_LEFT) is the close icon unless the layout names another; the right one (index 1) shows only
 * when the layout names it. A tap on an icon reaches the OnClickIconListener with its index.
 */
public class ToolBarView extends LinearLayout {
    public static final int ICON_LEFT = 0;
    public static final int ICON_RIGHT = 1;

    /** Told the index of the tapped icon; a listener overrides whichever of the two names it uses. */
    public interface OnClickIconListener {
        default void onClickIcon(int index) {
            onNavigationClick(index);
        }

        default void onNavigationClick(int index) {
        }
    }

    ImageView mIconLeft;
    ImageView mIconRight;
    TextView mTitle;

    private OnClickIconListener onClickIconListener;

    public ToolBarView(Context context) {
        this(context, null);
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_tool_bar, this, true);
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBarView);
        try {
            mTitle.setText(a.getString(R.styleable.ToolBarView_toolbarTitle));
            Drawable left = a.getDrawable(R.styleable.ToolBarView_toolbarIconLeft);
            mIconLeft.setImageDrawable(left != null ? left
                    : context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel));
            Drawable right = a.getDrawable(R.styleable.ToolBarView_toolbarIconRight);
            mIconRight.setImageDrawable(right);
            mIconRight.setVisibility(right != null ? VISIBLE : INVISIBLE);
        } finally {
            a.recycle();
        }
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnClickIconListener(OnClickIconListener onClickIconListener) {
        this.onClickIconListener = onClickIconListener;
    }

    void onClick(View view) {
        if (onClickIconListener != null) {
            onClickIconListener.onClickIcon(view.getId() == R.id.image_right ? ICON_RIGHT : ICON_LEFT);
        }
    }
}
