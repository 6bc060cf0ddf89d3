/*
 * Wraps an AppCompatSpinner, a left-side ImageView and a divider in a FrameLayout inflated from a
 * data-binding layout, and tints the spinner background from a styled attribute or a grey
 * fallback. Every constructor funnels into initView, which fills the view fields, so the accessors
 * and setters only work after construction; the setters simply forward to the inner spinner. The
 * static applyLightTheme switches an existing instance to light colours and records that in the
 * light flag.
 */
package com.jalrolix.mbccs.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrolix.mbccs.databinding.SpinnerWithBorderBinding;
import com.jalrolix.mbccs.por.R;

public class SpinnerWithBorder extends FrameLayout {
    private ImageView imageView;
    private AppCompatSpinner spinner;
    private View divider;
    /**
     * Only recorded here: applyLightTheme sets it to true, and within this class only isLight
     * reads it.
     */
    private boolean light = false;

    public SpinnerWithBorder(Context context) {
        this(context, null);
    }

    public SpinnerWithBorder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerWithBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @TargetApi(21)
    public SpinnerWithBorder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Acts only when isLightRoot is true; passing false leaves the current tint, divider colour
     * and flag untouched rather than restoring the default look.
     */
    public static void applyLightTheme(SpinnerWithBorder view, boolean isLightRoot) {
        if (isLightRoot) {
            view.getSpinner().setSupportBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.background_tint_spinner_light));
            view.setLight(isLightRoot);
            view.getDivider().setBackgroundColor(view.getContext().getResources().getColor(R.color.white_light_theme));
        }
    }

    protected void initView(AttributeSet attrs) {
        // Inflating with attachToRoot true makes the layout's views children of this frame, which
        // is why the findViewById calls below can find them.
        SpinnerWithBorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_spinner_with_border, this, true);
        // Hands this widget to the layout's binding variable so layout expressions can refer to
        // it.
        binding.setSpinner(this);

        spinner = findViewById(R.id.spinner_border);
        imageView = findViewById(R.id.image_left);
        divider = findViewById(R.id.divider);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, com.jalrolix.mbccs.R.styleable.SpinnerWithBorder);

        try {
            // Index 0: background tint of the spinner, grey by default
            ColorStateList colors = a.getColorStateList(0);
            // When no tint is given in XML, the tint falls back to grey_bright; API 23 and up use
            // the getColor overload that takes a theme (passed as null), and older versions use
            // the one-argument form.
            if (null == colors) {
                if (Build.VERSION.SDK_INT >= 23) {
                    colors = ColorStateList.valueOf(getResources().getColor(R.color.grey_bright, null));
                } else {
                    colors = ColorStateList.valueOf(getResources().getColor(R.color.grey_bright));
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                spinner.setBackgroundTintList(colors);
            } else {
                ViewCompat.setBackgroundTintList(spinner, colors);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if the colour lookup or tinting
            // throws.
            a.recycle();
        }
    }

    public boolean isLight() {
        return light;
    }

    public View getDivider() {
        return divider;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public AppCompatSpinner getSpinner() {
        return spinner;
    }

    public void setAdapter(ArrayAdapter adapter) {
        this.spinner.setAdapter(adapter);
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.getSpinner().setOnItemSelectedListener(listener);
    }

    /**
     * Same effect as setSelection; both pass the position unchanged to the inner spinner.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.spinner.setSelection(selectedPosition);
    }

    public void setSelection(int position) {
        this.getSpinner().setSelection(position);
    }

    public void setSpinnerEnabled(boolean enabled) {
        this.getSpinner().setEnabled(enabled);
    }
}
