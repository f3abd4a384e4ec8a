package com.fentera.fitness.ui.dashboard.torvarel

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.bluetooth.gatt.BleBinder
import app.bluetooth.gatt.CharacteristicKey
import app.bluetooth.gatt.TrainingData
import app.dashboard.BaseInjectActivity
import app.tasks.AnalyticsTracker
import app.ui.EndWorkOutDialog
import app.ui.OnSelectionListener
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg
import com.fentera.fitness.utils.bluetooth.BleService
import com.fentera.skandikafitness.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.card.MaterialCardView
import app.databinding.ActivityTorvaRelBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.fentera.fitness.models.events.BluetoothEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import torvarel.tasks.onDeviceData
import kotlinx.coroutines.Dispatchers
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import torvarel.tasks.BleDeviceLoader
import torvarel.tasks.BleStatusLoop
import torvarel.tasks.SessionDeleter
import torvarel.tasks.TorvaRelClickListener
import torvarel.tasks.TorvaRelDialogAction
import torvarel.tasks.TorvaRelObserver
import torvarel.tasks.saveTrainingSession
import java.lang.ref.WeakReference

/**
 * The open-goal workout on the device in KEY_WORKOUT_DEVICE_DETAIL: records a session while the
 * pause switch is on, asks the device for its values once a second and shows them with the
 * elapsed time; finishing offers to save (then the report opens), discard or resume.
 */
class TorvaRelActivity : BaseInjectActivity(1), OnSelectionListener {

    lateinit var binding: ActivityTorvaRelBinding

    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel: TorvaRelViewModel by viewModels()

    /** Saves a finished workout to Google Fit when it is connected. */
    val healthDataViewModel: HealthDataViewModel by viewModels()

    @JvmField
    var bleService: BleService? = null

    /** The dialog shown while the device is not connected (ConnectedDevicesDialog). */
    @JvmField
    var dialogRef: WeakReference<*>? = null

    @JvmField
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            bleService = (service as BleBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bleService = null
        }
    }

    fun getAnalytics(): AnalyticsTracker = analyticsTracker

    override fun getRootView(): View? = null

    override fun initialize() {
        binding = ActivityTorvaRelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.workoutDevicesDetail = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("KEY_WORKOUT_DEVICE_DETAIL", WorkOutDevicesDetailArg::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("KEY_WORKOUT_DEVICE_DETAIL")
        }

        viewModel.isSessionStoppedLiveData.observe(this, observer(0))
        viewModel.isRunningLiveData.observe(this, observer(1))
        viewModel.weightLiveData.observe(this, observer(4))

        binding.imgClose.setOnClickListener(TorvaRelClickListener(this, 0))
        binding.imgInfo.setOnClickListener(TorvaRelClickListener(this, 1))
        binding.btnFinish.setOnClickListener(TorvaRelClickListener(this, 3))
        // The switch starts on (the session starts running); each tap slides it to the other
        // state, whose new state reaches updateState.
        TorvaRelObserver(this, 3).h(true)

        TorvaRelDialogAction(this, 0).b()
        lifecycleScope.launch {
            BleDeviceLoader(viewModel) { lifecycleScope.launch { start() } }.run()
        }
        lifecycleScope.launch {
            while (isActive) {
                BleStatusLoop(this@TorvaRelActivity).statusStep(this)
                delay(1_000L)
            }
        }
    }

    private fun observer(kind: Int): Observer<Any?> {
        val observer = TorvaRelObserver(this, kind)
        return Observer { observer.h(it) }
    }

    override fun onBluetoothReady() {
        TorvaRelDialogAction(this, 0).b()
    }

    /** The devices' readings reach the workout (BleService posts them on the EventBus). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothEvent(event: BluetoothEvent) = viewModel.onDeviceData(event)

    override fun onDestroy() {
        try {
            unbindService(serviceConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /** Starts the session: stores it, then records and counts the time. */
    suspend fun start() {
        viewModel.saveTrainingSession(-1)
        viewModel.isSaving = true
        viewModel.isRunningLiveData.value = true
        // The collection job counts the time (one ticker; a pause cancels it).
        viewModel.restartCollection()
    }

    /** Pauses the session: nothing is recorded until it resumes. */
    suspend fun stop() {
        viewModel.isSaving = false
        viewModel.collectionJob?.cancel()
    }

    /** Resumes a paused session. */
    suspend fun resume() {
        viewModel.isSaving = true
        viewModel.isSessionPaused = false
        viewModel.restartCollection()
    }

    /** Resumes the stored session, or starts one when none is stored yet. */
    suspend fun resumeSession() {
        if (viewModel.statusLiveData.value == null) {
            start()
        } else {
            resume()
        }
    }

    /** The pause switch changed: true runs the session, false pauses it. */
    fun updateState(running: Boolean) {
        lifecycleScope.launch {
            if (running) resumeSession() else stop()
        }
    }

    /** Writes one command to the workout's main device. */
    fun sendCommand(command: CharacteristicKey) {
        bleService?.writeCharacteristic(viewModel.workoutDevicesDetail?.mainDeviceAddress ?: "", command)
    }

    fun refreshDeviceStatus() {
        updateDeviceState(this, viewModel.deviceState)
    }

    fun refreshTorvaRel() {
        updateDeviceState(this, viewModel.deviceState)
    }

    fun updateTorvaRel() {
        updateDeviceState(this, viewModel.deviceState)
    }

    /** Pauses the session and says so when the main device is no longer connected. */
    fun checkConnections() {
        val address = viewModel.workoutDevicesDetail?.mainDeviceAddress ?: return
        if (bleService?.isDeviceConnected(address) == false && viewModel.isSaving) {
            updateState(false)
            TorvaRelObserver(this, 7).h(viewModel.bleDeviceInfo?.displayName ?: address)
        }
    }

    /** Close: with a session, ask whether to save it; without, just leave. */
    fun onCloseClicked() {
        if (viewModel.statusLiveData.value != null) {
            EndWorkOutDialog().show(supportFragmentManager, null)
        } else {
            finish()
        }
    }

    /** The end of the workout is confirmed: stop recording, save it (SaveSessionJob), then open its report. */
    fun onDialogConfirmed() {
        lifecycleScope.launch {
            stop()
            viewModel.stopSession(-1, false, {
                lifecycleScope.launch(Dispatchers.Main) { TorvaRelDialogAction(this@TorvaRelActivity, 3).b() }
            }, healthDataViewModel, true, "Open Goal")
        }
    }

    /** Choice in the end-of-workout sheet: save, discard, or carry on. */
    override fun onItemClicked(view: View) {
        when (view) {
            is CircularProgressButton -> onDialogConfirmed()
            is MaterialCardView -> lifecycleScope.launch {
                stop()
                SessionDeleter(viewModel) { finish() }.run()
            }
            else -> updateState(true)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** Shows the device's latest values. */
        @JvmStatic
        fun updateDeviceState(activity: TorvaRelActivity, data: TrainingData) {
            val binding = activity.binding
            show(activity, binding.tvSpeed, R.string.workout_speed, data.speed)
            show(activity, binding.tvRpm, R.string.workout_rpm, data.rpm)
            show(activity, binding.tvDistance, R.string.workout_distance, data.distance)
            show(activity, binding.tvCalories, R.string.workout_calories, data.calories)
            show(activity, binding.tvPulse, R.string.workout_pulse, data.pulse)
            show(activity, binding.tvWatt, R.string.workout_watt, data.watt)
        }

        private fun show(activity: TorvaRelActivity, view: TextView, format: Int, value: Any?) {
            view.text = activity.getString(format, value?.toString() ?: "-")
        }

        /** The device is connected again: close the connection dialog and carry on. */
        @JvmStatic
        fun onFitnessDeviceConnected(activity: TorvaRelActivity) {
            (activity.dialogRef?.get() as DialogFragment?)?.dismissAllowingStateLoss()
            activity.dialogRef = null
            activity.updateState(true)
        }

        /** The device cannot be reached: offer the connected devices to pick from. */
        @JvmStatic
        fun showConnectionError(activity: TorvaRelActivity) {
            TorvaRelDialogAction(activity, 5).b()
        }

        @JvmStatic
        fun showProgress(activity: TorvaRelActivity, data: TrainingData) {
            updateDeviceState(activity, data)
        }
    }
}
