package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart's ChartAnimator (not served here): no animation, phases at 1. */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
