/*
 * A finger-drawing surface. Touch events build a Path, and on finger-up the path is stamped onto
 * an offscreen bitmap through a Canvas wrapping it. onDraw paints the bitmap and then the stroke
 * in progress. The bitmap and canvas only exist after the first onSizeChanged, so touchUp and
 * clear need the view to have been laid out first.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingView extends View {
    /**
     * Minimum movement in pixels on either axis before a move event adds a curve segment.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * Set on each finger-up and reset by clear, so callers can tell whether anything was stamped
     * since the last clear.
     */
    public boolean drawn;
    public Bitmap bitmap;
    public Canvas canvas;
    /**
     * Holds only the stroke in progress; finished strokes live in the bitmap.
     */
    private Path path = new Path();
    private Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private Paint paint = new Paint();
    private float lastX;
    private float lastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xFF000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(9);

        drawn = false;
    }

    private void touchStart(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Example: last point (10,10), new point (16,12). dx=6 ≥ 4, so a curve is added with
        // control (10,10) and end (13,11), and the last point becomes (16,12). A move of (2,3)
        // adds nothing and keeps the old last point.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void touchUp() {
        // Closes the gap from the last curve midpoint to the last accepted point before the stroke
        // is stamped.
        path.lineTo(lastX, lastY);

        canvas.drawPath(path, paint);
        path.reset();

        drawn = true;
    }

    public void clear() {
        path.close();

        // Fills the bitmap with opaque white, wiping every stamped stroke, and also resets the
        // drawn flag.
        bitmap.eraseColor(0xffffffff);
        invalidate();
        System.gc();

        drawn = false;
    }

    public Bitmap getBitmap() {
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        // Copies the drawing cache before the cache is disabled, so the returned bitmap is what
        // was on screen, stroke in progress included.
        Bitmap snapshot = Bitmap.createBitmap(this.getDrawingCache());
        this.setDrawingCacheEnabled(false);
        return snapshot;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        // A size change makes a fresh transparent bitmap, so earlier strokes do not carry over.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                break;
        }
        // Returning true for every action, down included, keeps the move and up events coming to
        // this view.
        return true;
    }
}
