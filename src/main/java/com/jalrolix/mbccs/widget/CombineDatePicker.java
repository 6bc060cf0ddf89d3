/*
 * Lays out a date range as one horizontal row: a start-date picker, an arrow image and an end-date
 * picker, with the two pickers sharing the width equally. All three children are built from the
 * same XML attributes given to this layout. Choosing an end date caps the start picker at that
 * date and pulls the start date back if it was later. The getters and setters forward to the
 * matching picker.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.resources.Styleable;
import com.jalrolix.mbccs.por.R;

import java.util.Date;

public class CombineDatePicker extends LinearLayout {
    private CustomDatePicker fromPicker;
    private CustomDatePicker toPicker;


    public CombineDatePicker(Context context) {
        this(context, null);
    }

    public CombineDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombineDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CombineDatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // A boolean at position 2 of Styleable.CustomDatePicker selects the arrow icon; it stays
        // false when the attribute is absent.
        boolean isLight = false;

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.CustomDatePicker);
        try {
            isLight = typedArray.getBoolean(2, false);
        } finally {
            typedArray.recycle();
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Both pickers receive the same attribute set, so any picker attributes in the XML apply
        // to each of them.
        fromPicker = new CustomDatePicker(context, attributeSet);
        toPicker = new CustomDatePicker(context, attributeSet);

        // Zero width with weight 1 on each picker splits the space left after the arrow evenly
        // between the two.
        LinearLayout.LayoutParams fromLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        fromLayoutParams.weight = 1;
        LinearLayout.LayoutParams toLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        toLayoutParams.weight = 1;


        fromPicker.setLayoutParams(fromLayoutParams);
        toPicker.setLayoutParams(toLayoutParams);

        int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
        // The arrow also gets the layout's attribute set, so view attributes written on this
        // element are applied to it as well.
        ImageView imageView = new ImageView(context, attributeSet);
        LayoutParams imageLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.leftMargin = margin;
        imageLayoutParams.rightMargin = margin;
        imageView.setLayoutParams(imageLayoutParams);
        // When the flag is true the black arrow is used, otherwise the white one.
        if (isLight)
            imageView.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        else
            imageView.setImageResource(R.drawable.ic_play_arrow_white_24dp);

        // Children are added in reading order: start picker, arrow, end picker.
        addView(fromPicker);
        addView(imageView);
        addView(toPicker);

        // The start date may not be later than the chosen end date.
        toPicker.setOnDateSetListener(new CustomDatePicker.OnDateSetListener() {
            @Override
            public void onDateSet(long milis) {
                // The start picker has no listener, so choosing a start date places no limit on
                // the end picker.
                fromPicker.setMaxDate(new Date(milis));
                // Only a start later than the new end is moved, and it goes onto the end itself;
                // for example a start on day 12 with a new end on day 10 becomes day 10, while an
                // earlier start is kept.
                if (fromPicker.getDateInMilis() > milis) {
                    fromPicker.setTime(milis);
                }
            }
        });

    }

    public long getFromDate() {
        return fromPicker.getDateInMilis();
    }

    public String getFromDateString() {
        return fromPicker.getStringDate();
    }

    public String getFromDateStringFormatDDMMYY() {
        return fromPicker.getStringFormatDDMMYY();
    }

    public long getToDate() {
        return toPicker.getDateInMilis();
    }

    public String getToDateString() {
        return toPicker.getStringDate();
    }

    /**
     * Returns the end picker's formatted date.
     */
    public String getToFromDateStringFormatDDMMYY() {
        return toPicker.getStringFormatDDMMYY();
    }

    public void setFromDate(Date date) {
        fromPicker.setDateToCalendar(date);
    }

    public void setToDate(Date date) {
        toPicker.setDateToCalendar(date);
    }
}
