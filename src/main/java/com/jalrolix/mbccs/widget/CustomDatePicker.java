/*
 * Date field that keeps one Calendar and mirrors it into the bound value field. Every change runs
 * through showDate, so value stays in step with the calendar: a Date, text or milliseconds set
 * from code, or a day picked in the dialog. The dialog reads minDate and maxDate when it opens, so
 * bounds set later apply from the next tap. getStringDate and getStringFormatDDMMYY format the
 * same calendar in the server pattern and the display pattern.
 */
package com.jalrolix.mbccs.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.jalrolix.mbccs.databinding.LayoutDatePickerBinding;
import com.jalrolix.mbccs.por.R;
import com.jalrolix.mbccs.resources.Styleable;
import com.jalrolix.mbccs.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a date (today until one is set) as dd/MM/yyyy in value; a tap opens the date dialog,
 * bounded by the min and max dates, and a picked date goes to the OnDateSetListener. Styled
 * attributes: 0 text size, 1 text color, 2 light (dark text for light backgrounds).
 */
public class CustomDatePicker extends LinearLayout {
    public static final String DISPLAY_FORMAT = "dd/MM/yyyy";
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public interface OnDateSetListener {
        void onDateSet(long milis);
    }

    public final ObservableField<String> value = new ObservableField<>();

    private final Calendar calendar = Calendar.getInstance();
    private Date minDate;
    private Date maxDate;
    private OnDateSetListener onDateSetListener;

    public CustomDatePicker(Context context) {
        this(context, null);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout this view's child, and setPicker lets
        // the layout bind value and call back into this view.
        LayoutDatePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_date_picker, this, true);
        binding.setPicker(this);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CustomDatePicker);
        try {
            if (a.hasValue(0)) {
                // getDimension already returns pixels, so the size is set in PX units to avoid
                // scaling it a second time.
                binding.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
            }
            // An explicit color wins over the light flag, and the light flag is only read when no
            // color is given. Only the light flag greys the divider; a color alone leaves the
            // divider as the layout has it.
            if (a.hasValue(1)) {
                binding.dateText.setTextColor(a.getColor(1, Color.BLACK));
            } else if (a.getBoolean(2, false)) {
                binding.dateText.setTextColor(Color.BLACK);
                binding.divider.setBackgroundColor(Color.GRAY);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a setter throws.
            a.recycle();
        }
        OnClickListener open = new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        };
        setOnClickListener(open);
        // The text gets the same listener, so taps on it open the dialog even where it would take
        // the touch itself.
        binding.dateText.setOnClickListener(open);
        // Shows the calendar's starting value, the current date, before any setter runs.
        showDate();
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    /** Shows this date; null keeps the current one. */
    public void setDateToCalendar(Date date) {
        if (date != null) {
            setTime(date.getTime());
        }
    }

    /** Shows the date of text in yyyy-MM-dd'T'HH:mm:ss or dd/MM/yyyy; other text is ignored. */
    public void setDateToCalendar(String date) {
        // The server pattern is tried first, and the display pattern is the fallback.
        Date parsed = DateUtils.parseDate(date, ISO_FORMAT, Locale.getDefault());
        if (parsed == null) {
            parsed = DateUtils.parseDate(date, DISPLAY_FORMAT, Locale.getDefault());
        }
        setDateToCalendar(parsed);
    }

    public void setTime(long milis) {
        calendar.setTimeInMillis(milis);
        showDate();
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public long getDateInMilis() {
        return calendar.getTimeInMillis();
    }

    /** The date as the server takes it: yyyy-MM-dd'T'HH:mm:ss. */
    public String getStringDate() {
        return format(ISO_FORMAT);
    }

    /** The date as shown: dd/MM/yyyy. */
    public String getStringFormatDDMMYY() {
        return format(DISPLAY_FORMAT);
    }

    private String format(String pattern) {
        // A new SimpleDateFormat is made on each call, since instances are not thread-safe and a
        // kept one would share mutable state.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    private void showDate() {
        value.set(getStringFormatDDMMYY());
    }

    private void showDialog() {
        // The dialog opens on the calendar's date. DatePickerDialog months are zero-based like
        // Calendar.MONTH, so they pass through without adjustment.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // set(year, month, day) leaves the hour, minute and second as they were, so
                // getDateInMilis still carries the earlier time of day.
                calendar.set(year, month, dayOfMonth);
                showDate();
                if (onDateSetListener != null) {
                    // The listener is told after value is updated, so reading getStringDate there
                    // already gives the new date.
                    onDateSetListener.onDateSet(calendar.getTimeInMillis());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Each bound is applied only when set; null leaves that side of the picker open.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        dialog.show();
    }
}
