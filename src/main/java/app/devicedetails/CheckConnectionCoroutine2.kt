/*
 * Chooses which dialog coroutine to run from two inputs: whether the BLE service reports the
 * device connected, and whether auto-adjust sizes are stored. On tablets with no stored sizes, it
 * either reuses a cached QR code or starts a new fetch instead. The sizes and the connection check
 * run on the caller's dispatcher, and only the dialog calls switch to Dispatchers.Main. The class
 * wraps the function as a suspend lambda and ignores its completion argument.
 */
package app.devicedetails

import app.display.Assertions
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import app.preferences.PreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Picks the dialog to show from the connection state and the stored sizes.
suspend fun CoroutineScope.checkConnectionCoroutine2(fragment: DeviceDetailsFragment) {
    val type = fragment.viewModel.loadAutoAdjustSizes()
    val bleService = fragment.bleService
    // A null bleService counts as not connected, since the safe call yields null and null == true
    // is false.
    if (bleService?.isDeviceConnected(fragment.sharedViewModel.bleDevice.getDeviceAddressForAndroid()) == true) {
        // Null means no stored sizes. Any stored pair goes straight to the confirm dialog.
        if (type == null) {
            if (Assertions.isTablet(fragment.requireActivity())) {
                val cachedQr = PreferenceUtils.getMinedexQr()
                // A pending QR code is reused for up to 15 minutes
                if (cachedQr != null && cachedQr.state == 0 && System.currentTimeMillis() - cachedQr.time <= 900000) {
                    withContext(Dispatchers.Main) {
                        ShowQrCodeCoroutine(fragment, cachedQr, null).invoke(this, null)
                    }
                    return
                }
                // Both tablet branches return, so tablets never fall through to
                // ShowDialogCoroutine. Here no dialog is shown directly.
                fragment.viewModel.launchMinedexFetch()
                return
            }
            withContext(Dispatchers.Main) { ShowDialogCoroutine(fragment, null).invoke(this, null) }
        } else {
            withContext(Dispatchers.Main) { ShowConfirmDialogCoroutine(fragment, null).invoke(this, null) }
        }
    } else {
        withContext(Dispatchers.Main) { ShowConnectMessageCoroutine(fragment, null).invoke(this, null) }
    }
}

/** The check as the coroutine block DeviceActionClick launches (on Dispatchers.IO). */
class CheckConnectionCoroutine2(
    private val fragment: DeviceDetailsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.checkConnectionCoroutine2(fragment)
    }
}
