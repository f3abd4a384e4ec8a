package com.fentera.fitness.ui.dashboard.workouts

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.fitness.adapters.BarChartAdapter
import app.fitness.adapters.SingleBar
import app.ui.ItemGridFragment
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity
import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao
import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlinx.coroutines.runBlocking
import app.connecteddevices.DeviceViewHolder
import app.fitness.adapters.DeviceListAdapter2
import com.fentera.fitness.models.other.ConnectedDevice
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity
import com.fentera.skandikafitness.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.FitnessMachine
import standins.StandInRunner

/** Workouts on the stand-in machine, from choosing it to the saved, uploaded report. */
@RunWith(StandInRunner::class)
class MachineWorkoutJobTest {
    private val backend: BackendServer = AppRun.start()
    private val opened = ArrayList<Activity>()
    private var homeIntent: android.content.Intent? = null

    @After
    fun stop() {
        opened.forEach { it.finish() }
        backend.stop()
    }

    /** The machine's reading frame (parser.MachineDataParser): F9 C3 speed rpm distance kcal pulse watt xor FD. */
    private fun reading(speed: Double, rpm: Int, km: Double, kcal: Int, pulse: Int, watt: Int): ByteArray {
        val s = Math.round(speed * 100).toInt(); val d = Math.round(km * 100).toInt()
        val body = intArrayOf(0xF9, 0xC3, s shr 8, s and 0xFF, rpm, d shr 8, d and 0xFF, kcal shr 8, kcal and 0xFF, pulse, watt shr 8, watt and 0xFF)
        return (body + body.fold(0) { x, b -> x xor b } + 0xFD).map { it.toByte() }.toByteArray()
    }

    /** Home with a bike and a heart-rate strap saved earlier and connected, on the Devices tab. */
    private fun homeWithDevices(bike: FitnessMachine, strap: FitnessMachine): HomeActivity {
        backend.createAccount("anna@example.com", "secret123")
        for (m in listOf(bike, strap)) backend.saveDevice("anna@example.com", m.address(), m.device().name)
        // The person allowed Bluetooth and notifications when adding the devices.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.POST_NOTIFICATIONS")
        homeIntent = AppRun.signIn("anna@example.com", "secret123")
        val home = AppRun.openHome(homeIntent!!)
        val ble = home.bleService!!
        listOf(bike, strap).forEach { ble.connect(it.address()) }
        AppRun.waitFor { ble.getConnectedDevices().size == 2 }
        // The Devices tab stores the account's devices, which the device pickers list.
        home.findViewById<View>(R.id.llBike).performClick()
        AppRun.waitFor { listOf(bike, strap).all { runBlocking { home.viewModel.fetchBleDeviceInfo(it.address()) } != null } }
        return home
    }

    private fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        var intent: android.content.Intent? = null
        AppRun.waitFor { intent = AppRun.next(from); intent != null && intent!!.component != null }
        assertEquals(type.name, intent!!.component!!.className)
        return AppRun.open(type, intent).also { opened.add(it) }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** From Home's Browse tab, an open-goal workout on the bike picked from it and a heart-rate strap, both connected. */
    private fun openGoalWorkout(bike: FitnessMachine): TorvaRelActivity {
        val home = homeWithDevices(bike, FitnessMachine("F0:00:00:00:00:02", "HR Strap", FitnessMachine.HEART_RATE).advertise())
        AppRun.idle()
        home.findViewById<View>(R.id.llBrowse).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.cardTorvaRelTraining).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.btnStartWorkout).performClick()
        AppRun.idle()
        // Two devices are connected: the person picks the bike.
        assertEquals(R.id.connectedDevicesFragment, home.navController.currentDestination!!.id)
        val list = home.findViewById<RecyclerView>(R.id.rvDeviceList)
        AppRun.waitFor { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val position = (list.adapter as DeviceListAdapter2).items.indexOfFirst { (it as ConnectedDevice).deviceAddress == bike.address() }
        (list.findViewHolderForAdapterPosition(position) as DeviceViewHolder).binding.card.performClick()
        val workout = follow(home, TorvaRelActivity::class.java)
        AppRun.waitFor { workout.viewModel.isSaving && bike.isSubscribed(FitnessMachine.NOTIFY) }
        return workout
    }

    @Test
    fun anOpenGoalWorkoutOnTheChosenMachineShowsItsReadingsAndIsSavedUploadedAndReported() {
        val bike = FitnessMachine("F0:00:00:00:00:01", "Fentera Bike", FitnessMachine.MACHINE).advertise()
        val workout = openGoalWorkout(bike)

        // The machine's readings reach the screen.
        assertTrue(bike.notify(FitnessMachine.NOTIFY, reading(25.5, 90, 0.12, 15, 0, 180)))
        AppRun.idle(2)
        assertEquals(workout.getString(R.string.workout_speed, "25.5"), text(workout, R.id.tvSpeed))
        assertEquals(workout.getString(R.string.workout_rpm, "90"), text(workout, R.id.tvRpm))
        assertEquals(workout.getString(R.string.workout_distance, "0.12"), text(workout, R.id.tvDistance))
        assertEquals(workout.getString(R.string.workout_calories, "15"), text(workout, R.id.tvCalories))
        assertEquals(workout.getString(R.string.workout_watt, "180"), text(workout, R.id.tvWatt))
        // A frame with a wrong xor, or another command's frame, changes nothing.
        bike.notify(FitnessMachine.NOTIFY, reading(40.0, 90, 0.2, 20, 130, 200).also { it[12] = (it[12] + 1).toByte() })
        bike.notify(FitnessMachine.NOTIFY, reading(40.0, 90, 0.2, 20, 130, 200).also { it[1] = 0xC1.toByte(); it[12] = (it[12].toInt() xor 0xC3 xor 0xC1).toByte() })
        AppRun.idle(1)
        assertEquals(workout.getString(R.string.workout_speed, "25.5"), text(workout, R.id.tvSpeed))
        bike.notify(FitnessMachine.NOTIFY, reading(25.5, 90, 0.2, 20, 130, 200))
        AppRun.idle(3)
        assertEquals(workout.getString(R.string.workout_pulse, "130"), text(workout, R.id.tvPulse))

        // Paused, the machine is told so and given the profile's 75 kg.
        workout.findViewById<View>(R.id.clSwitch).performClick()
        AppRun.idle(1)
        assertTrue(!workout.viewModel.isSaving)
        val written = bike.written().size
        AppRun.waitFor { AppRun.idle(1); bike.written().size > written + 1 && bike.weightKg() == 75 }
        assertEquals(0, bike.status())
        workout.findViewById<View>(R.id.clSwitch).performClick()
        AppRun.idle(2)
        assertTrue(workout.viewModel.isSaving)

        // Finish and save: stored, uploaded as an open goal, then the report and the rating prompt.
        workout.findViewById<View>(R.id.btnFinish).performClick()
        AppRun.idle()
        val sheet = workout.supportFragmentManager.fragments.last().requireView()
        sheet.findViewById<View>(R.id.btnSave).performClick()
        val report = follow(workout, TordeNixActivity::class.java)
        val sent = backend.account("anna@example.com").profiles[0].sessions.single()
        assertEquals("open_goal", (sent["program"] as Map<*, *>)["type"])
        // Averages of the stored samples (one speed and rpm throughout), the distance the last one reached.
        assertEquals(listOf("25.50", "90.00", "0.2"), listOf(sent["avg_speed"], sent["avg_rpm"], sent["total_distance"]))
        // The CSV holds a row a second: distance, speed, power, rpm and bpm as the machine sent them.
        val csv = (sent["params"] as String).lines()
        assertEquals("date,second,distance,speed,power,rpm,bpm", csv[0])
        assertTrue(csv.any { it.endsWith(",0.2,25.5,200,90,130") })
        AppRun.waitFor { text(report, R.id.txtSpeed).isNotEmpty() }
        AppRun.waitFor { PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.IS_FIRST_RATING_DIALOG_SHOWN) }
        // The app's next start uploads only workouts the server has not answered: this one stays there once.
        val dao = workout.viewModel.zenraRexDao
        val main = backend.account("anna@example.com").profiles[0]
        AppRun.closeAll()
        AppRun.openHome(homeIntent!!)
        AppRun.waitFor { runBlocking { dao.getUserSessions(main.id) }.all { it.isSyncOnServer } }
        assertEquals(1, main.sessions.size)
    }

    @Test
    fun aWorkoutFinishedBeforeTheMachineSentAReadingIsSavedAndReported() {
        val workout = openGoalWorkout(FitnessMachine("F0:00:00:00:00:01", "Fentera Bike", FitnessMachine.MACHINE).advertise())
        workout.findViewById<View>(R.id.btnFinish).performClick()
        AppRun.idle()
        workout.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnSave).performClick()
        follow(workout, TordeNixActivity::class.java)
        assertEquals("open_goal", (backend.account("anna@example.com").profiles[0].sessions.single()["program"] as Map<*, *>)["type"])
    }

    @Test
    fun aWorkoutSavedWithinItsFirstSecondHasNoSamplesAndSendsNoNullDistanceOrCalories() {
        val workout = openGoalWorkout(FitnessMachine("F0:00:00:00:00:01", "Fentera Bike", FitnessMachine.MACHINE).advertise())
        // Finished and saved at once, before the first second's sample is stored.
        workout.findViewById<View>(R.id.btnFinish).performClick()
        AppRun.idle(0)
        workout.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnSave).performClick()
        follow(workout, TordeNixActivity::class.java)
        val main = backend.account("anna@example.com").profiles[0]
        val stored = runBlocking { workout.viewModel.zenraRexDao.getUserSessions(main.id) }.single()
        assertTrue(runBlocking { workout.viewModel.zenraRexDao.getSessionData(stored.sessionId) }.isEmpty())
        // With no distance or calories the figures are left out (the server keeps its "0"), not sent as "null".
        val sent = main.sessions.single()
        assertEquals(listOf("0", "0"), listOf(sent["total_distance"], sent["avg_calories"]))
    }

    @Test
    fun aTrainingProgramRunsItsStepsOnTheMachineEndsOnTimeAndIsSavedAsThatProgram() {
        // 4 s: resistance 5 at 60 rpm, then from second 2 resistance 9 at 80 rpm.
        val sprint = backend.program("Sprint Intervals", "bike", "interval", 4, 5, 60, 9, 80)
        // The details screen lists bikes and heart sensors (the kind of model the backend names).
        val bike = FitnessMachine("F0:00:00:00:00:03", "Skandika Bike", FitnessMachine.MACHINE).advertise()
        val strap = FitnessMachine("F0:00:00:00:00:04", "Heart Strap", FitnessMachine.HEART_RATE).advertise()
        val home = homeWithDevices(bike, strap)
        val catalogue = HomeViewModel::class.java.getDeclaredField("localTrainingProgramDao")
            .apply { isAccessible = true }.get(home.viewModel) as LocalTrainingProgramDao
        AppRun.waitFor { runBlocking { catalogue.getDistinctZenraRex() }.size == 4 }
        AppRun.idle()
        for (id in listOf(R.id.llBrowse, R.id.cardMyDevicesPrograms, R.id.cardErgometer)) {
            home.findViewById<View>(id).performClick()
            AppRun.idle()
        }
        AppRun.waitFor { home.findViewById<RecyclerView>(R.id.rvZenraRex)?.adapter?.itemCount == 2 }
        val programs = home.findViewById<RecyclerView>(R.id.rvZenraRex)
        programs.measure(0, 0); programs.layout(0, 0, 1080, 4000)
        (0 until programs.childCount).map { programs.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txtLblTrainingProgramTitle).text == "Sprint Intervals" }
            .findViewById<View>(R.id.clickableView).performClick()
        AppRun.idle()
        // Both devices are picked on the details screen, then Start.
        val devices = home.findViewById<RecyclerView>(R.id.rvDevices)
        AppRun.waitFor { devices.adapter?.itemCount == 2 }
        devices.measure(0, 0); devices.layout(0, 0, 1080, 4000)
        (0 until devices.childCount).forEach { devices.getChildAt(it).performClick() }
        home.findViewById<View>(R.id.btnStartWorkout).performClick()
        val workout = follow(home, TrainingProgramActivity::class.java)
        assertEquals(WorkOutDevicesDetailArg(bike.address(), strap.address()), workout.viewModel.workoutDevicesDetail)
        AppRun.waitFor { workout.viewModel.isSaving && bike.isSubscribed(FitnessMachine.NOTIFY) && strap.isSubscribed(FitnessMachine.HEART_RATE_MEASUREMENT) }
        bike.notify(FitnessMachine.NOTIFY, reading(30.0, 62, 0.05, 3, 0, 150))
        strap.heartRate(118)
        AppRun.idle(1)
        assertEquals(workout.getString(R.string.workout_speed, "30.0"), text(workout, R.id.tvSpeed))
        assertEquals(workout.getString(R.string.workout_pulse, "118"), text(workout, R.id.tvPulse))
        assertTrue(!workout.viewModel.isTargetReached)
        // Second 2: the first step ends and gets its resistance and rpm bars (asked against reached).
        AppRun.waitFor { AppRun.idle(1); workout.viewModel.targetData!!.resistance == 9 }
        assertEquals(2.0, workout.viewModel.weightLiveData.value)
        assertEquals(listOf(SingleBar(5, 5)), (workout.binding.pager.adapter as BarChartAdapter).items)
        assertEquals(listOf(SingleBar(60, 62)), (workout.binding.tabs.adapter as BarChartAdapter).items)
        // After its 4 s the program ends: the machine is set inactive and the completion sheet saves it.
        AppRun.waitFor { AppRun.idle(1); workout.viewModel.isTargetReached }
        AppRun.idle(2)
        assertEquals(5.0, workout.viewModel.weightLiveData.value)
        AppRun.waitFor { AppRun.idle(1); bike.status() == 0 }
        // The machine was set to each step's resistance in turn.
        assertEquals(listOf(5, 9), bike.written().filter { it.startsWith("F9C6") }.map { it.substring(4, 6).toInt(16) })
        val sheet = workout.supportFragmentManager.fragments.filterIsInstance<ItemGridFragment>().single().requireView()
        sheet.findViewById<View>(R.id.btnPrimary).performClick()
        val report = follow(workout, TordeNixActivity::class.java)
        // Stored in Room, written to its CSV, uploaded as that program with the CSV, then reported.
        val profile = backend.account("anna@example.com").profiles[0]
        val stored = runBlocking { workout.viewModel.zenraRexDao.getUserSessions(profile.id) }.single()
        assertEquals(listOf(30f, 62f, 118f), listOf(stored.avgSpeed, stored.avgRpm, stored.avgBpm))
        val csv = java.io.File(workout.cacheDir, "session_data${stored.sessionId}.csv").readText()
        val sent = profile.sessions.single()
        assertEquals(sprint, (sent["program"] as Map<*, *>)["id"])
        assertEquals(listOf("30.00", "62.00", "118.00"), listOf(sent["avg_speed"], sent["avg_rpm"], sent["avg_bpm"]))
        assertEquals(csv, sent["params"])
        AppRun.waitFor { text(report, R.id.txtSpeed).isNotEmpty() }
    }
}
