/*
 * Animates a ProgressBar to a new progress value over 250 ms with a decelerating curve, driving
 * its progress property through ObjectAnimator.
 */
package com.jalrolix.mbccs.util;

import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

public final class ProgressAnimator {
    public static void animateProgress(ProgressBar progressBar, int progress) {
        // With one value given, the animation starts from the bar's current progress.
        ObjectAnimator animation = ObjectAnimator
                .ofInt(progressBar, "progress", progress);
        animation.setDuration(250);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }
}
