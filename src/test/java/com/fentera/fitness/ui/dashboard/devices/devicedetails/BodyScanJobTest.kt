/*
 * Drives the body-scan auto-fit flow of a connected machine from start to finish, against a local
 * account backend and a local body-scan job server. Each test starts with openDetails, which
 * creates an account with the machine saved, grants the Bluetooth permissions, lets the machine
 * advertise, signs in and opens Device details for it. The tests then complete a scan job on the
 * server and follow the result through a notification or a return to the screen, then through the
 * confirm dialogs. They check the bytes written to the machine, its saddle and handle positions
 * and the profile stored on the backend. Both servers are stopped after each test.
 */
package com.fentera.fitness.ui.dashboard.devices.devicedetails

import android.Manifest
import android.app.NotificationManager
import android.view.View
import android.widget.ImageView
import app.AppRun
import app.minedex.ShowMinedexDataDialogEvent
import com.fentera.fitness.ui.ScanningActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex.MinedexTabFragment
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.BackendServer
import standins.BaseUrls
import standins.FitnessMachine
import standins.MinedexServer
import standins.StandInRunner

/** Body-scan auto-fit of the connected machine from Device details, on a tablet (QR for the phone that scans). */
@RunWith(StandInRunner::class)
class BodyScanJobTest {
    private val backend: BackendServer = AppRun.start()
    /**
     * The job server starts when the test object is built, and its address is handed to
     * BaseUrls.use under the MINEDEX key before any test body runs. stop() shuts it down again.
     */
    private val minedex = MinedexServer().also { BaseUrls.use(BaseUrls.MINEDEX, it.start()) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        minedex.stop()
    }

    /**
     * Created on first use. The same object is advertised in openDetails and is later read for
     * what was written to it and for its saddle and handle positions.
     */
    private val machine by lazy { FitnessMachine("C4:7F:51:0A:12:34", "Skandika Bike", FitnessMachine.MACHINE) }

    /** Signs in, connects the machine from the Devices tab and opens its Device details. */
    private fun openDetails(): Pair<HomeActivity, DeviceDetailsFragment> {
        backend.createAccount("bo@example.com", "secret123")
        // The machine's address is stored on the account before sign-in, so the signed-in Home
        // already knows this device.
        backend.saveDevice("bo@example.com", machine.address(), "Skandika Bike")
        // Bluetooth scan and connect are granted up front, so connecting needs no permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        machine.advertise()
        val home = AppRun.openHome(AppRun.signIn("bo@example.com", "secret123"))
        val details = AppRun.openConnectedDeviceDetails(home) as DeviceDetailsFragment
        return home to details
    }

    /**
     * With the large screen qualifier, auto-fit shows a QR code. The phone-sized test below gets a
     * redirect dialog instead.
     */
    @Test
    @Config(qualifiers = "large")
    fun scanQrWaitsForTheScanThenItsSizesSetSeatAndHandleAndGoToTheBackend() {
        val (home, details) = openDetails()

        // Auto-fit opens a scan job and shows its QR for the phone.
        home.findViewById<View>(R.id.cvAutoDetectUsingAI).performClick()
        // The tab opens asynchronously, so the test waits until it is the current screen before
        // reading its arguments for the job id.
        AppRun.waitFor { AppRun.screen(home) is MinedexTabFragment }
        val tab = AppRun.screen(home) as MinedexTabFragment
        AppRun.idle()
        assertNotNull(home.findViewById<ImageView>(R.id.ivQrCode).drawable)

        // The person scans; Home's body-scan service, polling the job, posts the sizes and notifies.
        minedex.complete(tab.args.minedexTabData.jobId,
            """{"lengths":{"height":181.5,"legs":{"inside_leg_height":88.0},"arms":{"arm_length":60.0},"torso":{"torso_height":60.0}}}""")
        // Notifications are read through the shadow manager. The test expects one with id 11 once
        // the sizes have been posted.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Each check also runs AppRun.idle(5), which gives the polling service time to notice the
        // finished job. The wait is given 20 rather than the default.
        AppRun.waitFor(20) { AppRun.idle(5); notifications.getNotification(11) != null }
        // The leg value 88.0 from the completed job must appear unchanged in the first profile's
        // stored scan data, compared with zero tolerance.
        assertEquals(88.0, (backend.account("bo@example.com").profiles[0].minedex["minedex_data"] as com.google.gson.JsonObject)
            .getAsJsonObject("lengths").getAsJsonObject("legs").get("inside_leg_height").asDouble, 0.0)

        // Its tap comes back through the scanning screen to Device details, which offers the sizes.
        val tap = shadowOf(notifications.getNotification(11).contentIntent).savedIntent
        // The scanning screen is opened with that intent and then finished. Control returns to
        // Home, where Device details should then hold a child dialog.
        AppRun.open(ScanningActivity::class.java, tap).finish()
        AppRun.waitFor { AppRun.idle(1); AppRun.screen(home) is DeviceDetailsFragment && details.childFragmentManager.fragments.isNotEmpty() }
        // The newest child fragment is taken as the sizes dialog, and its positive button accepts
        // the sizes.
        details.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnPositive).performClick()
        // Accepting leads to a second confirmation in the parent manager. It is found as any added
        // fragment other than Device details whose view has a positive button.
        AppRun.waitFor { AppRun.idle(1); details.parentFragmentManager.fragments.any { it.isAdded && it.view?.findViewById<View>(R.id.btnPositive) != null && it !is DeviceDetailsFragment } }
        val confirm = details.parentFragmentManager.fragments.last { it.view?.findViewById<View>(R.id.btnPositive) != null && it !is DeviceDetailsFragment }
        confirm.requireView().findViewById<View>(R.id.btnPositive).performClick()
        // Waits for a write starting with F9C2 to reach the machine, after which both positions
        // must be above zero.
        AppRun.waitFor { AppRun.idle(1); machine.written().any { it.startsWith("F9C2") } }
        assertTrue(machine.saddle() > 0 && machine.handle() > 0)

        // With the sizes stored, auto-fit offers them again without a new scan job: applied, the moved machine goes back.
        val fitted = machine.handle() to machine.saddle()
        // The fitted positions are remembered and then reset to zero, so the second auto-fit can
        // only restore them by applying the stored sizes.
        machine.movePositions(0, 0)
        home.findViewById<View>(R.id.cvAutoDetectUsingAI).performClick()
        // With sizes already stored, the click yields the save-confirm dialog rather than a new
        // scan tab.
        AppRun.waitFor { AppRun.idle(1); details.childFragmentManager.fragments.any { it is app.ui.MinedexDataSaveConfirmDialog && it.isResumed } }
        details.childFragmentManager.fragments.last { it is app.ui.MinedexDataSaveConfirmDialog }.requireView().findViewById<View>(R.id.btnPositive).performClick()
        // Success means the machine is back at exactly the remembered handle and saddle pair.
        AppRun.waitFor { AppRun.idle(1); machine.handle() to machine.saddle() == fitted }
        assertTrue(AppRun.screen(home) is DeviceDetailsFragment)
    }

    @Test
    fun theSheetOfferingNewSizesIsShownAgainAfterTheScreenTurns() {
        val (home, _) = openDetails()
        // Posting the event straight to the default EventBus asks Device details to show the sizes
        // sheet for this machine without running a scan.
        org.greenrobot.eventbus.EventBus.getDefault().post(ShowMinedexDataDialogEvent(machine.address()))
        AppRun.idle()
        // After the turn, the recreated activity's Device details must hold exactly one child
        // fragment, and it must be the sizes dialog.
        val turned = AppRun.turn(home)
        assertTrue((AppRun.screen(turned) as DeviceDetailsFragment).childFragmentManager.fragments.single() is dialogs.SizeezDataDialog)
    }

    @Test
    fun onAPhoneTheScanLinkLeadsBackToTheAppWhichChecksTheJobOnReturn() {
        val (home, details) = openDetails()
        home.findViewById<View>(R.id.cvAutoDetectUsingAI).performClick()
        // Without the large qualifier the click shows a redirect dialog. Its button then opens the
        // scan page in a browser.
        AppRun.waitFor { AppRun.idle(1); details.childFragmentManager.fragments.any { it is app.ui.RedirectDialog && it.isResumed } }
        details.childFragmentManager.fragments.last { it is app.ui.RedirectDialog }.requireView().findViewById<View>(R.id.btnRedirect).performClick()
        var link: android.net.Uri? = null
        // The link is taken from the next started intent whose action is ACTION_VIEW, and the loop
        // waits until one appears.
        AppRun.waitFor { AppRun.idle(1); link = AppRun.next(home)?.takeIf { it.action == android.content.Intent.ACTION_VIEW }?.data; link != null }
        // The scan page hands the person back through its redirect: the app's deep link.
        val back = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link!!.getQueryParameter("redirect-url")))
        // The redirect-url query parameter, opened as a browsable VIEW intent, must resolve to
        // DeepLinkingActivity.
        assertEquals(com.fentera.fitness.ui.DeepLinkingActivity::class.java.name, app.packageManager.resolveActivity(back.addCategory(android.content.Intent.CATEGORY_BROWSABLE), 0)?.activityInfo?.name)

        // The person scans in the browser and comes back: the details screen checks the job, then offers the sizes.
        minedex.complete(link!!.lastPathSegment!!,
            """{"lengths":{"height":181.5,"legs":{"inside_leg_height":88.0},"arms":{"arm_length":60.0},"torso":{"torso_height":60.0}}}""")
        // The parent manager is kept in a local variable, because the confirm dialog is looked up
        // there after the return.
        val fm = details.parentFragmentManager
        // The job completed above is the link's last path segment. Leaving the screen and
        // returning to it triggers the check of that job.
        AppRun.leaveAndReturn(details)
        AppRun.waitFor { AppRun.idle(1); fm.fragments.any { it is app.ui.MinedexDataSaveConfirmDialog && it.isResumed } }
        // Choosing No still has to lead to a write to the machine and stored scan data on the
        // backend, as the wait below requires.
        fm.fragments.last { it is app.ui.MinedexDataSaveConfirmDialog }.requireView().findViewById<View>(R.id.txtLblNo).performClick()
        AppRun.waitFor { AppRun.idle(1); machine.written().any { it.startsWith("F9C2") } && backend.account("bo@example.com").profiles[0].minedex != null }
        assertTrue(machine.saddle() > 0 && machine.handle() > 0)
    }
}
