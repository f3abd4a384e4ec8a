package com.fentera.fitness.utils

/**
 * LoadingView.showError with the named, defaulted arguments the Kotlin screens pass: no image
 * switch and no retry button unless asked for.
 */
fun LoadingView.showError(
    message: String?,
    imageRes: Int? = null,
    showImage: Boolean? = false,
    showRetry: Boolean? = false,
    retryText: String? = null,
    onRetry: (() -> Unit)? = null
) {
    showError(message, imageRes, showImage, showRetry, retryText, onRetry?.let { retry -> rd.a_2 { retry() } })
}
