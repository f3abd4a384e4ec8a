/*
 * Applies each animated Int frame to the button's layout params as its width or height.
 */
package view.animation

import android.animation.ValueAnimator
import android.view.View
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton

class ButtonSizeAnimatorListener(button: CircularProgressButton, val axis: Int) :
    ValueAnimator.AnimatorUpdateListener {

    val view: View = button

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Axis 0 animates the width, any other value the height.
        when (axis) {
            0 -> {
                // The cast requires an animator that produces Int values.
                val value = valueAnimator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = value
                // The params are reassigned because setting them on the view is what requests a
                // new layout.
                view.layoutParams = layoutParams
            }
            else -> {
                val value = valueAnimator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
        }
    }
}
