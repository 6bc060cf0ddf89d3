/*
 * Compound view that inflates item_spin_text into itself, then sets the title text, the field hint
 * and the icons from the ItemSpinText attributes.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrolix.mbccs.por.R;

/**
 * Labelled choice row: a title and a read-only field showing the choice (with its hint), between a
 * left and a right icon. The title, hint and icons come from the layout's attributes.
 */
public class ItemSpinText extends LinearLayout {
    ImageView mIconLeft;
    ImageView mIconRight;
    TextView mText;
    EditText mEditText;

    public ItemSpinText(Context context) {
        this(context, null);
    }

    public ItemSpinText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflation comes first, so the child views exist before ButterKnife.bind and the
        // attribute reads that use them.
        LayoutInflater.from(context).inflate(R.layout.item_spin_text, this, true);
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSpinText);
        try {
            // A missing title or hint gives null, which leaves that text empty.
            mText.setText(a.getString(R.styleable.ItemSpinText_itemTitle));
            mEditText.setHint(a.getString(R.styleable.ItemSpinText_itemHint));
            if (a.hasValue(R.styleable.ItemSpinText_itemIconLeft)) {
                mIconLeft.setImageDrawable(a.getDrawable(R.styleable.ItemSpinText_itemIconLeft));
            } else {
                // A missing left icon is removed from the layout, freeing its space; a missing
                // right icon keeps whatever the layout gives it.
                mIconLeft.setVisibility(GONE);
            }
            if (a.hasValue(R.styleable.ItemSpinText_itemIconRight)) {
                mIconRight.setImageDrawable(a.getDrawable(R.styleable.ItemSpinText_itemIconRight));
            }
        } finally {
            // Recycled in finally, so the array is released even if a setter throws.
            a.recycle();
        }
    }
}
