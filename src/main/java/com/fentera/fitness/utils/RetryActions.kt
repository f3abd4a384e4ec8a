package com.fentera.fitness.utils

/**
 * Retry actions of LoadingView error screens.
 */
object RetryActions {

    /**
     * Retry on the "My activities" no-network screen: nothing to do, the list reloads from its
     * first page when the connection comes back.
     */
    @JvmField
    val myActivityNoNetwork: () -> Unit = { }
}
