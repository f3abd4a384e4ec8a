/*
 * Writes each animated float into an AnimatedIndicatorView. Mode 0 sets primaryValue without
 * invalidating the view, while any other mode sets progress and may trigger a redraw.
 */
package app.ui.animation

import android.animation.ValueAnimator

class AnimatorUpdateHandler(
    private val owner: AnimatedIndicatorView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast throws if the animator does not produce Float values.
                owner.primaryValue = animation.animatedValue as Float
            }
            else -> {
                owner.progress = animation.animatedValue as Float

                // A value such as 3F sets the flag, while 7F leaves it as it was; since it is
                // never cleared here, later frames keep invalidating once it is set.
                if (owner.progress < 5F) {
                    owner.shouldRedraw = true
                }

                if (owner.shouldRedraw) {
                    owner.view.invalidate()
                }
            }
        }
    }
}
