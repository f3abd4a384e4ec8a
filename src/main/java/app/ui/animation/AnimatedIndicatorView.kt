package app.ui.animation

import android.view.View

/**
 * The animated indicator AnimatorUpdateHandler drives: mode 0 animates [primaryValue], every other
 * mode animates [progress] and redraws [view] while [shouldRedraw] is set.
 */
interface AnimatedIndicatorView {
    var primaryValue: Float
    var progress: Float
    var shouldRedraw: Boolean
    val view: View
}
