/*
 * Draws a circular progress ring with four layers: a full background ring, a gradient arc whose
 * length follows the current percentage, a small dot at the top where the arc starts, and the
 * percentage text in the middle. The constructor reads sizes and colors from XML attributes and
 * then builds the paints once, and onDraw reuses them with the shared percent and suffix fields.
 * animatePercent is the only way to change those fields, stepping percent from its current value
 * to the target and redrawing on each frame. Without an exact size from the parent, measuring asks
 * for a square of twice the radius.
 */
package com.jalrolix.mbccs.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jalrolix.mbccs.resources.Styleable;
import com.jalrolix.mbccs.por.R;

public class CirclePercentBar extends View {

    /**
     * Outer radius in pixels; the stroke is drawn inside it, so the ring's outer edge touches this
     * circle.
     */
    private int radius;
    private int strokeWidth;
    private int gradientEndColor;
    private int textColor;
    private int textSize;
    private int centerColor;

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint centerPaint;
    private Paint textPaint;

    private int progressColor;

    private String suffix = "%";

    /**
     * Shown value, where 100 fills the ring; it is not clamped, and it is also where the next
     * animation starts.
     */
    private float percent = 0;
    private RectF arcBounds;
    private Rect textBounds;

    private Context context;

    public CirclePercentBar(Context context) {
        this(context, null);
    }

    public CirclePercentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Values are read by position in the Styleable.CirclePercentBar array, and each read has a
        // fallback for when the attribute is missing.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CirclePercentBar,
                defStyleAttr, 0);

        progressColor = a.getColor(0, Color.RED);
        strokeWidth = a.getDimensionPixelSize(3,
                getResources().getDimensionPixelOffset(R.dimen.dp_10));
        textColor = a.getColor(4,
                Color.BLUE);
        textSize = a.getDimensionPixelSize(5,
                getResources().getDimensionPixelOffset(R.dimen.dp_10));
        radius = a.getDimensionPixelSize(6,
                getResources().getDimensionPixelOffset(R.dimen.dp_50));
        centerColor = a.getColor(2, ContextCompat.getColor(this.context,
                R.color.green_dark));
        gradientEndColor = a.getColor(1, ContextCompat
                .getColor(this.context,
                R.color.green_dark));
        // The TypedArray must be recycled once the reads are done and not used afterwards.
        a.recycle();

        // The paints copy the colors and stroke width, so this has to run after every attribute is
        // read.
        initPaints();
    }

    // Uses the circle's diameter unless the parent demands an exact size.
    private int measureSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int desiredSize = 2 * radius;
            // With radius 60 px and an AT_MOST limit of 100 px the view takes 100; with no limit
            // at all it takes 120.
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(desiredSize, size);
            } else {
                size = desiredSize;
            }
        }
        return size;
    }

    private void initPaints() {
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(centerColor);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(ContextCompat.getColor(context,
                R.color.green_dark));
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        arcBounds = new RectF();
        textBounds = new Rect();

    }

    public void animatePercent(float percent, final String suffix, TimeInterpolator timeInterpolator) {
        // The animation starts from the value currently shown.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(
                this.percent, percent);
        // Duration scales with the distance at 30 ms per percentage point: going from 20 to 80
        // takes 1800 ms, and an unchanged value gives zero.
        valueAnimator.setDuration((long) (Math.abs(this.percent - percent) * 30));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Keep one decimal place for the displayed value.
                CirclePercentBar.this.percent = (float) Math.round(value * 10) / 10;
                // The suffix is stored in the update callback rather than up front, so the old
                // suffix stays until the first frame.
                CirclePercentBar.this.suffix = suffix;
                invalidate();
            }
        });
        valueAnimator.setInterpolator(timeInterpolator);
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Start the arcs at the top of the circle.
        canvas.rotate(-90f, getWidth() / 2, getHeight() / 2);
        // The arc's box is inset by half the stroke so the stroke fits inside the radius: a 200 px
        // view with radius 100 and stroke 10 gives bounds from 5 to 195.
        arcBounds.set(getWidth() / 2 - radius + strokeWidth / 2,
                getHeight() / 2 - radius + strokeWidth / 2,
                getWidth() / 2 + radius - strokeWidth / 2,
                getHeight() / 2 + radius - strokeWidth / 2);

        // A full ring in the background paint lies under the progress arc.
        canvas.drawArc(arcBounds, 0, -360, false, backgroundPaint);

        // The gradient runs around the view's center from centerColor to gradientEndColor; a new
        // shader is built on every draw.
        progressPaint.setShader(new SweepGradient(getWidth() / 2,
                getHeight() / 2, centerColor, gradientEndColor));
        // The negative sweep draws counterclockwise from the top: 25 percent gives a sweep of -90
        // degrees, and 100 gives a full circle.
        canvas.drawArc(arcBounds, 0, -360 * percent / 100, false, progressPaint);

        // Rotating back restores the normal orientation so the dot and the text are placed
        // upright.
        canvas.rotate(90f, getWidth() / 2, getHeight() / 2);

        // A filled dot as wide as the stroke sits on the ring's centerline at the top, where every
        // arc starts.
        canvas.drawCircle(getWidth() / 2, (getHeight() / 2)
                        - (radius - strokeWidth / 2),
                (strokeWidth / 2),
                centerPaint);

        // A whole float value keeps its decimal when turned into a string, so 80 shows as 80.0
        // followed by the suffix.
        String strPercent = String.valueOf(percent) + suffix;
        textPaint.getTextBounds(strPercent, 0, strPercent.length(), textBounds);
        // The measured bounds center the string: x moves left by half its width and the baseline
        // moves down by half its height.
        canvas.drawText(strPercent, (getWidth() / 2) - textBounds.width() / 2,
                (getHeight() / 2) + textBounds.height() / 2,
                textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's default result is overwritten by the setMeasuredDimension call below, which
        // is what takes effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = measureSize(widthMeasureSpec);
        int h = measureSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }
}
