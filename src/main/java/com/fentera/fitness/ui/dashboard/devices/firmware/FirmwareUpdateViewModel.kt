package com.fentera.fitness.ui.dashboard.devices.firmware

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository2
import app.interceptor.ApiResult
import firmware.startFirmwareSession
import kotlinx.coroutines.launch

/**
 * Firmware update check: opens a session with the firmware service (FirmwareSessionCoroutine signs
 * the request) and publishes the loading state and the service's answer to the screen.
 */
class FirmwareUpdateViewModel(
    @JvmField val repository: AuthRepository2,
    application: Application
) : AndroidViewModel(application) {

    /** true while the firmware service is asked; the screen shows the loading view meanwhile. */
    @JvmField
    val loadingState = MutableLiveData<Boolean>()

    /** The firmware service's answer (FirmwareUpdateRes), handled by FirmwareUpdateResultHandler. */
    @JvmField
    val firmwareResult = MutableLiveData<ApiResult>()

    /** Asks the firmware service again (on open and from the error view's retry). */
    fun refresh() {
        viewModelScope.launch { startFirmwareSession() }
    }
}
