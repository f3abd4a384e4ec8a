package com.fentera.fitness.utils

/**
 * Observers of screens' error states.
 */
object ErrorObservers {

    /**
     * The "My activities" error state: failed pages reach the screen through its message state,
     * so nothing more is shown here.
     */
    @JvmField
    val myActivityErrors: (Any?) -> Unit = { }
}
