package com.fentera.fitness.ui.dashboard.home.notifications

import androidx.lifecycle.Observer

/** The LiveData observer over the screen's merged lambda classes: the same as the activity screen's. */
fun Observer(handler: Function1<*, *>): Observer<Any?> =
    com.fentera.fitness.ui.dashboard.home.myactivity.Observer(handler)
