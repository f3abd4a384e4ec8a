package com.fentera.fitness.utils

/**
 * Retry actions of the notifications screen's LoadingView error screens.
 */
object NotificationActions {

    /**
     * Retry on the notifications no-network screen: nothing to do, the list reloads from its first
     * page when the connection comes back.
     */
    @JvmField
    val noNetwork: () -> Unit = { }
}
