package app.listeners

import android.animation.ValueAnimator

/**
 * The app's merged update listener (kind picks the screen). Kind 3 is AnimatorSetStarter's: it is
 * given the starter's end callback, and nothing of it runs per frame.
 */
class AnimationUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
    }
}
