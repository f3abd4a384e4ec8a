/*
 * Starts the wrapped AnimatorSet, first attaching the given listener to its first child animator
 * when one is passed.
 */
package app.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import app.callbacks.AnimationCallbackListener
import app.listeners.AnimationUpdateListener

class AnimatorSetStarter(@JvmField val animatorSet: AnimatorSet) {

    fun startAnimation(listener: DeviceDisconnectEvent?){
        listener?.apply {
            // Throws unless the set's first child is an ObjectAnimator.
            val mDialogAnim = animatorSet.childAnimations[0] as ObjectAnimator
            mDialogAnim.addListener(AnimationCallbackListener(this, mDialogAnim))
            mDialogAnim.addUpdateListener(AnimationUpdateListener(3, this))
        }

        animatorSet.start()
    }
}
