/*
 * Checks the firmware-update path of Device details against a local firmware server, whose address
 * is registered before each test. The first test connects a machine and sees the server's refusal
 * shown as an error with a retry. It then publishes firmware and retries until the firmware query
 * is written to the machine. The second test builds FirmwareUpdateViewModel directly from the
 * app's singleton component and calls it repeatedly, requiring every signed request to be
 * accepted.
 */
package com.fentera.fitness.ui.dashboard.devices.firmware

import android.Manifest
import android.view.View
import app.AppRun
import app.auth2.AuthRepository2
import app.base.SingletonComponentImpl
import app.interceptor.SuccessResult
import com.fentera.fitness.models.response.FirmwareUpdateRes
import firmware.startFirmwareSession
import hilt.ComponentOwner
import kotlinx.coroutines.runBlocking
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.BackendServer
import standins.BaseUrls
import standins.FirmwareServer
import standins.FitnessMachine
import standins.StandInRunner

/** Device details of a connected machine -> Firmware update asks the firmware service and queries the machine. */
@RunWith(StandInRunner::class)
class FirmwareJobTest {
    private val backend: BackendServer = AppRun.start()
    /**
     * The server is built with a client id and secret and registered under BaseUrls.FIRMWARE at
     * construction. It is stopped together with the backend after each test.
     */
    private val firmware = FirmwareServer("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET").also { BaseUrls.use(BaseUrls.FIRMWARE, it.start()) }

    @After
    fun stop() {
        backend.stop()
        firmware.stop()
    }

    @Test
    fun firmwareCheckOfTheConnectedMachineSendsTheFirmwareQuery() {
        val mac = "C4:7F:51:0A:12:34"
        backend.createAccount("bo@example.com", "secret123")
        backend.saveDevice("bo@example.com", mac, "Skandika Bike")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val machine = FitnessMachine(mac, "Skandika Bike", FitnessMachine.MACHINE).advertise()
        val home = AppRun.openHome(AppRun.signIn("bo@example.com", "secret123"))
        // Device details must open, and the machine must report a connection, before the firmware
        // screen is tried.
        assertTrue(AppRun.openConnectedDeviceDetails(home) is DeviceDetailsFragment)
        assertTrue(machine.isConnected)

        // No firmware published yet: the service's refusal shows the error view with a retry.
        home.findViewById<View>(R.id.clFirmwareUpdate).performClick()
        AppRun.idle()
        val firmwareScreen = AppRun.screen(home) as FirmwareUpdateFragment
        // The request is asynchronous, so the test waits on the view model's firmwareResult. A
        // non-null value means the answer, here a refusal, has arrived.
        AppRun.waitFor { firmwareScreen.getViewModel().firmwareResult.value != null }
        AppRun.idle()
        val error = home.findViewById<android.widget.TextView>(R.id.tvErrorMessage)
        assertEquals(home.getString(R.string.something_went_wrong), error.text.toString())
        assertTrue(error.isShown && home.findViewById<View>(R.id.btnRetry).isShown)
        // While the service refuses, no write starting with F9C0 may reach the machine.
        assertTrue(machine.written().none { it.startsWith("F9C0") })

        // Once one is published, the retry's freshly signed query is accepted and the machine is asked its firmware.
        firmware.addFirmware(7, "mcu-1.1.bin", "fixes", byteArrayOf(1, 2))
        home.findViewById<View>(R.id.btnRetry).performClick()
        // The exact string F9C00039FD among the machine's writes marks that the query was sent
        // after the retry.
        AppRun.waitFor { machine.written().contains("F9C00039FD") }
    }

    @Test
    fun everyQueryIsSignedWithAFreshNonceAndA32DigitMd5() = runBlocking {
        firmware.addFirmware(7, "mcu-1.1.bin", "fixes", byteArrayOf(1, 2))
        val app = RuntimeEnvironment.getApplication()
        // The view model is wired by hand from the generated component's firmware API provider, so
        // no screen is needed.
        val graph = (app as ComponentOwner).generatedComponent() as SingletonComponentImpl
        val model = FirmwareUpdateViewModel(AuthRepository2(graph.firmwareApiProvider.get()), app)
        // About one md5 in 16 starts with a zero digit: the stand-in refuses one that lost it, or a reused nonce.
        repeat(100) {
            model.startFirmwareSession()
            // firmwareResult is cast straight to SuccessResult, so a failed call ends the test
            // with a cast error rather than an assertion message.
            assertEquals("200", ((model.firmwareResult.value as SuccessResult).data as FirmwareUpdateRes).resultCode)
        }
    }
}
