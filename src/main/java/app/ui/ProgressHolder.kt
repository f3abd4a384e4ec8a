package app.ui

import androidx.viewbinding.ViewBinding

/**
 * Holder of a progress view's binding: animation.ValueAnimatorListener (type 0) redraws the parent
 * of the binding's root on every frame.
 */
interface ProgressHolder {
    val binding: ViewBinding
}
