// Stand-in for FitChart: a plain view that draws its value as an arc of a ring (0 to 100); the real library is not served here.
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FitChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at 0 and 100 here; FitChart has setters for both.
     */
    private float minValue = 0f;
    private float maxValue = 100f;
    private float value;

    public FitChart(Context context) {
        super(context);
    }

    /**
     * Custom layout attributes are ignored, so stroke and colours stay fixed.
     */
    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        RectF oval = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f,
                (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        float part = Math.max(0f, Math.min(1f, (value - minValue) / (maxValue - minValue)));
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawArc(oval, 270, part * 360f, false, paint);
    }
}
