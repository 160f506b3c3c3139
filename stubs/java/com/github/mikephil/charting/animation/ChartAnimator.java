// Stand-in for MPAndroidChart's ChartAnimator: runs the y phase (0 to 1) a chart grows its bars by.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            listener.onAnimationUpdate(animation);
        });
        animator.start();
    }

    public float getPhaseY() {
        return phaseY;
    }
}
