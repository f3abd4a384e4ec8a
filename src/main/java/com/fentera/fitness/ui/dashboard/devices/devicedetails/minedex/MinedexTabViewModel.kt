package com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex

import androidx.lifecycle.ViewModel
import app.auth2.DeviceSettingsFactory

/** View model of the body-scan QR tab; it holds the body-scan repository for the screen. */
class MinedexTabViewModel(
    @JvmField val minedexRepository: DeviceSettingsFactory
) : ViewModel()
