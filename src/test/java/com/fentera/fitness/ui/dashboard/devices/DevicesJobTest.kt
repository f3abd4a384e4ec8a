/*
 * Runs the Devices tab against devices saved on the backend and FitnessMachine objects advertising
 * over Bluetooth. devicesTab creates the account, optionally saves the machine at address mac,
 * grants notifications, signs in and opens the tab, then waits for the saved row. row reads a view
 * from the list's first row. Each test advertises, connects or moves a machine, taps the UI, and
 * lets the app run through AppRun.idle or waitFor. It then checks both the machine's state and the
 * views shown. Bluetooth scan and connect permissions are granted in each test except the one that
 * checks their denial.
 */
package com.fentera.fitness.ui.dashboard.devices

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.ui.CommonBottomSheet
import app.ui.DeviceNotCompatibleDialog
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import app.ui.DeviceOptionsSheet
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.BackendServer
import standins.FitnessMachine
import standins.StandInRunner

/**
 * The Devices tab's saved machines with their live state, re-scan, connect and row options.
 * Adding a machine found by a scan; the backend's catalogue decides which are compatible.
 * A connected smart bike's details: live positions, memorize, auto-adjust, rename, connection.
 */
@RunWith(StandInRunner::class)
class DevicesJobTest {
    private val backend: BackendServer = AppRun.start()
    /**
     * One address shared by the saved backend device and the FitnessMachine, so the scan result
     * matches the saved row.
     */
    private val mac = "C4:7F:51:0A:12:34"

    @After
    fun stop() = backend.stop()

    /**
     * With saved = false the list stays empty, so no row count is awaited.
     */
    private fun devicesTab(saved: Boolean = true): Pair<HomeActivity, DevicesFragment> {
        backend.createAccount("bo@example.com", "secret123")
        if (saved) backend.saveDevice("bo@example.com", mac, "Skandika Bike")
        // Notifications were answered on an earlier start (Android runs one permission request at a time).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = AppRun.openHome(AppRun.signIn("bo@example.com", "secret123"))
        // The tab that shows DevicesFragment.
        home.findViewById<View>(R.id.llBike)!!.performClick()
        AppRun.idle()
        // The saved device's row loads from the backend asynchronously.
        if (saved) AppRun.waitFor { home.findViewById<RecyclerView>(R.id.rvDeviceList)!!.childCount == 1 }
        return home to AppRun.screen(home) as DevicesFragment
    }

    /**
     * Always reads child 0, so it is meaningful only while the list holds one row.
     */
    private fun row(home: HomeActivity, id: Int): View = home.findViewById<RecyclerView>(R.id.rvDeviceList)!!.getChildAt(0).findViewById(id)

    @Test
    fun savedMachineShowsLiveStateConnectsAndDisconnectsFromItsOptions() {
        // Granted up front so no runtime permission request interrupts scanning or connecting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val machine = FitnessMachine(mac, "Skandika Bike", FitnessMachine.MACHINE)
        val (home, devices) = devicesTab()
        // The machine is not advertising yet, so the saved row shows Offline.
        assertEquals(View.VISIBLE, row(home, R.id.tvOffline).visibility)
        // The toolbar's info icon explains connected devices.
        AppRun.tap(home, R.id.btnEndIcon)
        val info = devices.childFragmentManager.fragments.filterIsInstance<CommonBottomSheet>().single()
        assertEquals(home.getString(R.string.connected_device_description), info.requireView().findViewById<TextView>(R.id.txtLblMessage).text)
        info.dismiss()

        // Switched on: the tab's scan hears it and re-scan refreshes the row.
        machine.advertise()
        home.findViewById<View>(R.id.ivScanRefresh)!!.performClick()
        assertTrue(FitnessMachine.allowBluetoothPrompts(home))
        AppRun.idle(2)
        assertEquals(View.GONE, row(home, R.id.tvOffline).visibility)

        // Tapping the row connects it.
        row(home, R.id.clItemRoot).performClick()
        assertTrue(FitnessMachine.allowBluetoothPrompts(home))
        AppRun.idle(2)
        // Connecting also subscribes to the machine's NOTIFY characteristic.
        assertTrue(machine.isConnected && machine.isSubscribed(FitnessMachine.NOTIFY))
        assertEquals(View.VISIBLE, row(home, R.id.ivConnected).visibility)

        // Its options sheet disconnects it; switched off, it turns Offline.
        row(home, R.id.vMore).performClick()
        AppRun.idle()
        val sheet = devices.childFragmentManager.fragments.filterIsInstance<DeviceOptionsSheet>().single()
        sheet.requireView().findViewById<View>(R.id.cardDisconnect).performClick()
        assertTrue(FitnessMachine.allowBluetoothPrompts(home))
        AppRun.idle()
        assertFalse(machine.isConnected)
        assertEquals(View.GONE, row(home, R.id.ivConnected).visibility)
        machine.stopAdvertising()
        // Turning Offline takes more idle steps (8) than coming online did (2).
        AppRun.idle(8)
        assertEquals(View.VISIBLE, row(home, R.id.tvOffline).visibility)
        home.finish()
    }

    @Test
    fun deniedNearbyDevicesPermissionShowsTheSettingsSheet() {
        // No Bluetooth permissions are granted here, so the first tap requests them and that
        // request is refused.
        val (home, devices) = devicesTab()
        // Refuses the pending request and returns the single sheet it opens, identified by its
        // message.
        fun refused(): CommonBottomSheet {
            AppRun.answerPermissions(home, grant = false)
            val sheet = devices.childFragmentManager.fragments.filterIsInstance<CommonBottomSheet>().single()
            assertEquals(home.getString(R.string.permission_nearby_device_msg), sheet.requireView().findViewById<TextView>(R.id.txtLblMessage).text)
            return sheet
        }
        row(home, R.id.clItemRoot).performClick()
        refused().requireView().findViewById<View>(R.id.btnPositive).performClick()
        // The sheet's positive button opens the app's system details settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(home).nextStartedActivity.action)
        // Refused again on the re-scan.
        home.findViewById<View>(R.id.ivScanRefresh)!!.performClick()
        refused()
        home.finish()
    }

    @Test
    fun addingAScannedMachineSavesAndConnectsItAndAnIncompatibleOneIsMarked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Both machines advertise before the tab opens, so the add screen's scan finds two rows.
        val bike = FitnessMachine(mac, "Skandika Bike", FitnessMachine.MACHINE).advertise()
        val treadmill = FitnessMachine("C4:7F:51:0A:99:01", "Walker 3000", FitnessMachine.MACHINE).advertise()
        val (home, _) = devicesTab(saved = false)
        home.findViewById<View>(R.id.ivAddDevice)!!.performClick()
        assertTrue(FitnessMachine.allowBluetoothPrompts(home))
        AppRun.idle(2)
        val add = AppRun.screen(home) as AddDeviceFragment
        val found = home.findViewById<RecyclerView>(R.id.recyclerView)!!
        AppRun.waitFor { found.childCount == 2 }
        // Rows are found by their shown name, so the order of the scan results does not matter.
        fun rowOf(name: String) = (0 until found.childCount).map { found.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvDeviceName).text == name }

        // Not in the catalogue: the backend answers 422, the row is marked and the dialog explains.
        rowOf("Walker 3000").findViewById<View>(R.id.clItemRoot).performClick()
        AppRun.waitFor { add.childFragmentManager.fragments.any { it is DeviceNotCompatibleDialog } }
        AppRun.idle()
        assertEquals(View.VISIBLE, rowOf("Walker 3000").findViewById<View>(R.id.tvNotCompatible).visibility)
        // A refused machine is not connected.
        assertFalse(treadmill.isConnected)
        (add.childFragmentManager.fragments.first { it is DeviceNotCompatibleDialog } as DeviceNotCompatibleDialog).dismiss()

        // The bike is saved on the backend, connected, and listed connected on the Devices tab.
        rowOf("Skandika Bike").findViewById<View>(R.id.clItemRoot).performClick()
        // Adding the bike ends back on the Devices tab.
        AppRun.waitFor { bike.isConnected && AppRun.screen(home) is DevicesFragment }
        // The backend holds exactly the bike, stored under its address as uuid.
        assertEquals(listOf(mac), backend.account("bo@example.com").devices.map { it.uuid })
        AppRun.waitFor { home.findViewById<RecyclerView>(R.id.rvDeviceList)!!.childCount == 1 }
        AppRun.idle(2)
        assertEquals(View.VISIBLE, row(home, R.id.ivConnected).visibility)
        home.finish()
    }

    @Test
    fun bikeDetailsShowLivePositionsMemorizeRenameAndAutoAdjustOnReconnect() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val bike = FitnessMachine(mac, "Skandika Bike", FitnessMachine.MACHINE).advertise()
        // Raw positions set before the first connect; they become the memorized values later.
        bike.movePositions(440, 388)
        val (home, _) = devicesTab()
        row(home, R.id.clItemRoot).performClick()
        // Unlike in the other tests, its result is not asserted here.
        FitnessMachine.allowBluetoothPrompts(home)
        AppRun.idle(2)
        // A second tap on the now-connected row opens its details.
        row(home, R.id.clItemRoot).performClick()
        AppRun.idle(2)
        assertTrue(AppRun.screen(home) is DeviceDetailsFragment)
        fun text(id: Int) = home.findViewById<TextView>(id)!!.text.toString()

        // The screen asks for the positions every second and shows them as levels of 20.
        assertEquals("10" to "10", text(R.id.tvCurrentHandlePos) to text(R.id.tvCurrentSaddlePos))
        // Memorize keeps the next answer's raw positions.
        home.findViewById<View>(R.id.cvSaveCurrentPos)!!.performClick()
        AppRun.idle(2)
        // Memorize stores the raw values, not the levels shown above.
        AppRun.waitFor { text(R.id.tvMemorizedHandlePos) == "440" && text(R.id.tvMemorizedSaddlePos) == "388" }
        // Seat and handle auto-adjust on.
        home.findViewById<View>(R.id.clSwitch)!!.performClick()
        AppRun.waitFor { home.findViewById<View>(R.id.clSwitch)!!.isSelected }

        // A rename keeps the model name on the backend.
        val name = home.findViewById<EditText>(R.id.etDeviceName)!!
        name.setText("Garage bike")
        // The Done action is what saves the new name.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Read once; waitFor then polls this same record until the new name appears.
        val saved = backend.account("bo@example.com").devices.single()
        AppRun.waitFor { saved.displayName == "Garage bike" }
        assertEquals("Skandika Bike", saved.modelName)

        // Disconnect; someone moves the seat and handle; on reconnect Home puts back the memorized ones.
        home.findViewById<View>(R.id.clConnectionControl)!!.performClick()
        AppRun.idle(2)
        assertFalse(bike.isConnected)
        assertEquals(home.getString(R.string.connect), text(R.id.tvLblConnectionStatus))
        // Moved while disconnected, so only the auto-adjust on reconnect can restore 440 and 388.
        bike.movePositions(0, 0)
        home.findViewById<View>(R.id.clConnectionControl)!!.performClick()
        AppRun.waitFor { bike.isConnected && bike.handle() == 440 && bike.saddle() == 388 }
        assertEquals(home.getString(R.string.disconnect), text(R.id.tvLblConnectionStatus))
        // Still one position request a second after the reconnect.
        fun asked() = bike.written().count { it.startsWith("F9C100") }
        val before = asked()
        AppRun.idle(5)
        // One polling loop gives five requests over idle(5); a second loop started by the
        // reconnect would roughly double that.
        assertEquals(5, asked() - before)
        // Finishing Home ends the screen's position polling and Bluetooth work before the next
        // test.
        home.finish()
    }
}
