package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalrolix.mbccs.databinding.SimpleProgressBinding;
import com.jalrolix.mbccs.por.R;

/**
 * Horizontal bar whose done part (divider, in percent of the width) is drawn in progressColor over
 * backgroundColor. progress is the bar's height in pixels; 0 keeps the layout's default height.
 */
public class SimpleProgressChart extends FrameLayout {
    public final ObservableInt progressColor = new ObservableInt();
    public final ObservableInt backgroundColor = new ObservableInt();
    public final ObservableFloat progress = new ObservableFloat();
    public final ObservableFloat divider = new ObservableFloat();

    public SimpleProgressChart(Context context) {
        this(context, null);
    }

    public SimpleProgressChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        SimpleProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_simple_progress, this, true);
        binding.setProgressChart(this);
    }

    /** The done part in percent (0-100); values outside are clamped. */
    public void setProgressDone(float percent) {
        divider.set(Math.max(0f, Math.min(100f, percent)));
        requestLayout();
    }

    public void setProgressColor(int color) {
        progressColor.set(color);
    }

    public void setProgressBgColor(int color) {
        backgroundColor.set(color);
    }
}
