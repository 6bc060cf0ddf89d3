package com.jalrolix.mbccs.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date field without data binding: shows its date (today until one is set) as dd/MM/yyyy, a tap
 * opens the date dialog and a picked date goes to the OnDateChangedListener. The date is kept at
 * the start of its day (00:00 local time), not at the time of day the field was made.
 */
public class CustomDatePickerNotBiding extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(long time);
    }

    private final Calendar calendar = Calendar.getInstance();
    private final CustomTextView dateText;
    private OnDateChangedListener listener;

    public CustomDatePickerNotBiding(Context context) {
        this(context, null);
    }

    public CustomDatePickerNotBiding(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        dateText = new CustomTextView(context);
        addView(dateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        startOfDay();
        showDate();
    }

    private void startOfDay() {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public void setOnDateSetListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    public void setTime(long time) {
        calendar.setTimeInMillis(time);
        startOfDay();
        showDate();
    }

    public long getDateInMilis() {
        return calendar.getTimeInMillis();
    }

    private void showDate() {
        dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime()));
    }

    private void showDialog() {
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                showDate();
                if (listener != null) {
                    listener.onDateChanged(calendar.getTimeInMillis());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
