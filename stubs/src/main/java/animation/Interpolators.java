package animation;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

/**
 * Stand-in name: Material AnimationUtils' interpolators, as its clear-text end icon uses them:
 * LINEAR (LINEAR_INTERPOLATOR) and EMPHASIZED (LINEAR_OUT_SLOW_IN_INTERPOLATOR, the fallback for
 * motionEasingEmphasizedInterpolator).
 */
public final class Interpolators {
    private Interpolators() {}

    public static final TimeInterpolator LINEAR = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator EMPHASIZED = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
}
