package app.listeners

import android.view.View

/**
 * Owner of the view whose height animation.ValueAnimatorListener (any type but 0) animates: the
 * listener writes the new layout params back to [view].
 */
interface ViewOwner {
    val view: View
}
