package com.fentera.fitness.ui.dashboard.home.notifications

import androidx.lifecycle.Observer

/**
 * The screen's state handlers are the app's merged Java lambda classes (raw Function1): the
 * LiveData observers this screen registers hand each value on to them.
 */
fun Observer(handler: Function1<*, *>): Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    val handle = handler as (Any?) -> Any?
    return object : Observer<Any?> {
        override fun onChanged(value: Any?) {
            handle(value)
        }
    }
}
