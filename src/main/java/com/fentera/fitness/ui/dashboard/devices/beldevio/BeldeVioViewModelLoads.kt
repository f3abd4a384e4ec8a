package com.fentera.fitness.ui.dashboard.devices.beldevio

import app.beldevio.deviceListSuspend

/** Loads the compatible device types for the filter (deviceListSuspend). */
suspend fun BeldeVioViewModel.loadFilterData() = deviceListSuspend(this)
