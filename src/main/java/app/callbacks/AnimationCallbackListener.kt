package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

/**
 * Listener AnimatorSetStarter puts on the first animator of its set: when [animator] ends, the
 * starter's callback runs.
 */
class AnimationCallbackListener(
    private val onEnd: () -> Unit,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
