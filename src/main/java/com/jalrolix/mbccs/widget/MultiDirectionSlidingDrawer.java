/*
 * Slides a content view in or out above or below a handle, driven by one open fraction from 0 to
 * 1. onFinishInflate resolves the handle and content once, before any measuring or layout. open,
 * close, restoreState and each animation frame store a fraction through setFraction, which
 * requests a new layout. onMeasure and onLayout then read that fraction to size the drawer and
 * place both children. An animation that ends on its own snaps through open() or close(), so the
 * close listener also hears a finished animated close.
 */
package com.jalrolix.mbccs.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mbccs.por.R;

/**
 * Drawer with a handle and a content view that slides in from the top (drawerDirection
 * topToBottom, the default) or from the bottom (bottomToTop). The handle and the content are the
 * children named by the drawerHandle and drawerContent attributes, else the children with the ids
 * handle and content; without those the last child is the content and there is no handle. The
 * handle stays visible next to the content's edge; tapping it opens or closes the drawer with an
 * animation. Given an exact height the drawer overlays what lies under it; with wrap_content it
 * takes the handle's height plus the shown part of the content. Starts closed.
 */
public class MultiDirectionSlidingDrawer extends ViewGroup {
    public static final int DIRECTION_TOP_TO_BOTTOM = 0;
    public static final int DIRECTION_BOTTOM_TO_TOP = 1;

    public interface OnDrawerCloseListener {
        void onDrawerClosed();
    }

    private static final long ANIMATION_MS = 250;

    /**
     * 0 when the layout names no handle; onFinishInflate then looks up R.id.handle.
     */
    private final int handleId;
    private final int contentId;
    /**
     * Any drawerDirection value other than DIRECTION_TOP_TO_BOTTOM gives bottom-to-top.
     */
    private final boolean fromTop;
    private View handle;
    private View content;
    /** 0 closed, 1 open. */
    private float openFraction;
    /**
     * The state the drawer is heading for, set as soon as an animated open or close starts, so a
     * tap during a slide reverses it.
     */
    private boolean opened;
    private ValueAnimator animator;
    private OnDrawerCloseListener onDrawerCloseListener;

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiDirectionSlidingDrawer);
        try {
            handleId = a.getResourceId(R.styleable.MultiDirectionSlidingDrawer_drawerHandle, 0);
            contentId = a.getResourceId(R.styleable.MultiDirectionSlidingDrawer_drawerContent, 0);
            fromTop = a.getInt(R.styleable.MultiDirectionSlidingDrawer_drawerDirection, DIRECTION_TOP_TO_BOTTOM)
                    == DIRECTION_TOP_TO_BOTTOM;
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        handle = findViewById(handleId != 0 ? handleId : R.id.handle);
        content = findViewById(contentId != 0 ? contentId : R.id.content);
        // With no content found, the last child becomes the content unless it is the handle; with
        // no children, or only the handle, an empty View is added so content is never null
        // afterwards.
        if (content == null && getChildCount() > 0 && getChildAt(getChildCount() - 1) != handle) {
            content = getChildAt(getChildCount() - 1);
        }
        if (content == null) {
            content = new View(getContext());
            addView(content);
        }
        // Hidden because the drawer starts closed at fraction 0.
        content.setVisibility(INVISIBLE);
        // Without a handle nothing toggles the drawer on a tap; only the public open and close
        // methods move it.
        if (handle == null) {
            return;
        }
        handle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened) {
                    animateClose();
                } else {
                    animateOpen();
                }
            }
        });
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener onDrawerCloseListener) {
        this.onDrawerCloseListener = onDrawerCloseListener;
    }

    public boolean isOpened() {
        return opened;
    }

    /** Opens at once. */
    public void open() {
        cancelAnimation();
        opened = true;
        setFraction(1f);
    }

    /** Closes at once and tells the close listener. */
    public void close() {
        cancelAnimation();
        opened = false;
        setFraction(0f);
        // Called even when the drawer was already closed.
        if (onDrawerCloseListener != null) {
            onDrawerCloseListener.onDrawerClosed();
        }
    }

    /** Shows the drawer again as it was last left, open or closed, ending any slide under way. */
    public void restoreState() {
        cancelAnimation();
        setFraction(opened ? 1f : 0f);
    }

    public void animateOpen() {
        opened = true;
        animateTo(1f);
    }

    public void animateClose() {
        opened = false;
        animateTo(0f);
    }

    private void animateTo(final float target) {
        cancelAnimation();
        // Starts from the current fraction, so an animation begun mid-slide continues from where
        // the content is.
        animator = ValueAnimator.ofFloat(openFraction, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setFraction((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // cancelAnimation cancels the animator, which then also ends it; the flag keeps
                // that ending from snapping the drawer open or closed.
                if (!cancelled) {
                    if (target == 0f) {
                        close();
                    } else {
                        open();
                    }
                }
            }
        });
        // Shown before the first frame; each update then sets visibility again through
        // setFraction.
        content.setVisibility(VISIBLE);
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            // The field is cleared before cancel, so a later call does not cancel this finished
            // animator again.
            animator = null;
            running.cancel();
        }
    }

    private void setFraction(float fraction) {
        openFraction = fraction;
        // At exactly 0 the content is hidden, so a closed drawer shows only the handle.
        content.setVisibility(fraction > 0f ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int handleHeight = 0;
        if (handle != null) {
            // The handle is measured with an unbounded height so it gets its natural height.
            measureChild(handle, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            handleHeight = handle.getMeasuredHeight();
        }
        // The content takes the full width; its height is capped at what is left under the handle,
        // or is unbounded when the parent gives no height limit.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : MeasureSpec.makeMeasureSpec(Math.max(0, height - handleHeight), MeasureSpec.AT_MOST));
        // Example: a 40px handle, 300px content and fraction 0.5 give 40 + 150 = 190; under
        // AT_MOST 120 the result is clamped to 120.
        int wanted = handleHeight + Math.round(content.getMeasuredHeight() * openFraction);
        if (heightMode == MeasureSpec.AT_MOST) {
            wanted = Math.min(wanted, height);
        }
        setMeasuredDimension(width, heightMode == MeasureSpec.EXACTLY ? height : wanted);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int contentHeight = content.getMeasuredHeight();
        int handleHeight = handle == null ? 0 : handle.getMeasuredHeight();
        int handleWidth = handle == null ? 0 : handle.getMeasuredWidth();
        int handleLeft = (width - handleWidth) / 2;
        // Example: contentHeight 300 at fraction 0.5 shows 150px.
        int shown = Math.round(contentHeight * openFraction);
        int handleTop;
        if (fromTop) {
            // From the top, with 150 of 300 shown, the content sits at -150 to 150 and the handle
            // starts at 150, just under it.
            int contentTop = shown - contentHeight;
            content.layout(0, contentTop, width, contentTop + contentHeight);
            handleTop = shown;
        } else {
            // From the bottom, in a 190px wrap_content drawer with a 40px handle and 150 shown,
            // the handle starts at 0 and the content at 40, cut off at the bottom edge.
            handleTop = height - handleHeight - shown;
            content.layout(0, handleTop + handleHeight, width, handleTop + handleHeight + contentHeight);
        }
        if (handle != null) {
            handle.layout(handleLeft, handleTop, handleLeft + handleWidth, handleTop + handleHeight);
        }
    }
}
