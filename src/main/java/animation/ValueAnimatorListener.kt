package animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.listeners.ViewOwner
import app.ui.ProgressHolder

/**
 * Update listener that either invalidates the parent of a progress view (type 0)
 * or applies the animated height to a view's layout params.
 */
public class ValueAnimatorListener(
    val animationTarget: Any,
    val animationType: Int,
    val animationTarget2: Any
) : ValueAnimator.AnimatorUpdateListener {
    /** Update object properties on each frame*/
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Type 0 uses only animationTarget as a ProgressHolder and ignores animationTarget2. Any
        // other type needs a LayoutParams and a ViewOwner, otherwise the cast throws.
        when(animationType){
            0->{
                (animationTarget as ProgressHolder).binding
                    .run {
                        (this.root.parent as View)
                            .invalidate()
                    }
            }
            else->{
                (animationTarget2 as ViewOwner)
                    .run owner@{
                        (animationTarget as ViewGroup.LayoutParams)
                            .run {
                                 // The animator must produce Int values, as an ofInt animator
                                 // does; any other type throws here.
                                 val value = animation.animatedValue as Int
                                this.height = value
                                // The params are assigned back so the view requests a new layout
                                // with the new height.
                                this@owner.view.layoutParams = this
                            }
                    }


            }
        }

    }

}
