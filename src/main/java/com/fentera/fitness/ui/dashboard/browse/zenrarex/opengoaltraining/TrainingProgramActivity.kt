package com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.gatt.BleBinder
import app.bluetooth.gatt.CharacteristicKey
import app.bluetooth.gatt.TrainingData
import app.dashboard.BaseInjectActivity
import app.dashboard.DeviceStatusPoller
import app.dashboard.ResumeStateCheck
import app.dashboard.TrainingProgramAction
import app.dashboard.TrainingProgramCallback
import app.dashboard.TrainingProgramClickListener
import app.databinding.ActivityTrainingProgramBinding
import app.device.DeviceData
import app.device.FitnessProfile
import app.fitness.adapters.BarChartAdapter
import app.fitness.adapters.SingleBar
import app.tasks.AnalyticsTracker
import app.ui.EndWorkOutDialog
import app.ui.OnSelectionListener
import app.util.AppUtils
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg
import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import com.fentera.fitness.utils.bluetooth.BleService
import com.fentera.skandikafitness.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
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
import torvarel.tasks.SessionDeleter
import torvarel.tasks.saveTrainingSession
import java.lang.ref.WeakReference

/**
 * A training-program workout: the program (GeneralTrainingProgramData) runs on the device in
 * KEY_WORKOUT_DEVICE_DETAIL. Each step of the program asks for a resistance and a frequency; the
 * bars show what each step asks against what was reached, and the program ends when its time is
 * over. Finishing offers to save (then the report opens), discard or resume.
 */
class TrainingProgramActivity : BaseInjectActivity(0), OnSelectionListener {

    lateinit var binding: ActivityTrainingProgramBinding

    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel: TorvaRelViewModel by viewModels()

    /** Saves a finished workout to Google Fit when it is connected. */
    val healthDataViewModel: HealthDataViewModel by viewModels()

    @JvmField
    var bleService: BleService? = null

    @JvmField
    var program: GeneralTrainingProgram? = null

    /** Runs the steps of the program; cancelled when its time is over. */
    @JvmField
    var countdownJob: Job? = null

    /** The dialog shown while the device is not connected (ConnectedDevicesDialog). */
    @JvmField
    var dialogReference: WeakReference<*>? = null

    /** The program step being run, and the one that just ended (its bars are added next). */
    private var currentStep: GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData? = null
    private var finishedStep: GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData? = null
    /** The resistance set while the current step runs, and while the finished one ran. */
    private var stepResistance = 0
    private var finishedResistance = 0
    /** The resistance last set on the device (DeviceStatusPoller, fff0 machines only). */
    private var sentResistance: Int? = null

    /** The program's resistance per step, for the chart at the top. */
    @JvmField
    val barDataSet: Lazy<BarDataSet> = lazy {
        val targets = program?.trainingProgram?.targetData.orEmpty()
        val entries = targets.mapIndexed { index, target -> BarEntry(index.toFloat(), (target.resistance ?: 0).toFloat()) }
        BarDataSet(entries, getString(R.string.program_resistance))
    }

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
        binding = ActivityTrainingProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= 33) {
            program = intent.getParcelableExtra("GeneralTrainingProgramData", GeneralTrainingProgram::class.java)
            viewModel.workoutDevicesDetail =
                intent.getParcelableExtra("KEY_WORKOUT_DEVICE_DETAIL", WorkOutDevicesDetailArg::class.java)
        } else {
            @Suppress("DEPRECATION")
            program = intent.getParcelableExtra("GeneralTrainingProgramData")
            @Suppress("DEPRECATION")
            viewModel.workoutDevicesDetail = intent.getParcelableExtra("KEY_WORKOUT_DEVICE_DETAIL")
        }
        viewModel.targetData = program?.trainingProgram?.targetData?.firstOrNull()
        currentStep = viewModel.targetData
        viewModel.resistance = currentStep?.resistance ?: viewModel.resistance
        stepResistance = viewModel.resistance
        viewModel.primaryItems.clear()
        viewModel.secondaryItems.clear()
        binding.tvProgramName.text = program?.name

        binding.chartProgram.setData(TrainingProgramAction(this, 1).b() as BarData)
        binding.pager.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.pager.adapter = TrainingProgramAction(this, 2).b() as RecyclerView.Adapter<*>
        binding.tabs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tabs.adapter = TrainingProgramAction(this, 6).b() as RecyclerView.Adapter<*>

        viewModel.isSessionStoppedLiveData.observe(this, observer(0))
        viewModel.isRunningLiveData.observe(this, observer(1))
        viewModel.weightLiveData.observe(this, observer(4))
        viewModel.weightLiveData.observe(this) { onSecond() }

        // The pause switch starts on (the program starts running); each tap slides it over.
        TrainingProgramCallback(this, 3).h(true)
        binding.btnFinish.setOnClickListener(TrainingProgramClickListener(this, 1))

        TrainingProgramAction(this, 0).b()
        lifecycleScope.launch {
            BleDeviceLoader(viewModel) { lifecycleScope.launch { start() } }.run()
        }
        lifecycleScope.launch {
            while (isActive) {
                DeviceStatusPoller(this@TrainingProgramActivity)
                handleDeviceAction()
                delay(1_000L)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch { ResumeStateCheck(this@TrainingProgramActivity) }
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

    private fun observer(kind: Int): Observer<Any?> {
        val observer = TrainingProgramCallback(this, kind)
        return Observer { observer.h(it) }
    }

    override fun onBluetoothReady() {
        TrainingProgramAction(this, 0).b()
    }

    /** Starts the program: stores the session, then records and counts the time. */
    private suspend fun start() {
        viewModel.saveTrainingSession(program?.id ?: -1)
        viewModel.isSaving = true
        viewModel.isRunningLiveData.value = true
        // One ticker counts the time (the collection job); it is the one the program's end cancels.
        viewModel.restartCollection()
        countdownJob = viewModel.collectionJob
    }

    /** Each second: when the program moves on to its next step, the finished step gets its bars. */
    private fun onSecond() {
        val step = viewModel.targetData
        if (step === currentStep) {
            return
        }
        finishedStep = currentStep
        currentStep = step
        finishedResistance = stepResistance
        stepResistance = viewModel.resistance
        if (finishedStep != null) {
            lifecycleScope.launch {
                loadPrograms()
                loadSessions()
            }
        }
    }

    /** Adds the finished step's resistance bar: what it asked against what the device was set to. */
    suspend fun loadPrograms() {
        val step = finishedStep ?: return
        (binding.pager.adapter as BarChartAdapter).addItem(SingleBar(step.resistance ?: 0, finishedResistance))
    }

    /** Adds the finished step's frequency bar: what it asked against the rpm reached. */
    suspend fun loadSessions() {
        val step = finishedStep ?: return
        (binding.tabs.adapter as BarChartAdapter).addItem(SingleBar(step.frequency ?: 0, viewModel.deviceState.rpm ?: 0))
    }

    /** Sets the pause switch up in the state the program is in. */
    fun onControlClicked() {
        TrainingProgramCallback(this, 3).h(viewModel.isSaving)
    }

    /** The switch's state changed: true runs the program, false pauses it. */
    fun onConnectionChanged(running: Boolean) {
        if (viewModel.isTargetReached) {
            return
        }
        if (running && !viewModel.isSaving) {
            viewModel.isSaving = true
            viewModel.isSessionPaused = false
            viewModel.restartCollection()
        } else if (!running && viewModel.isSaving) {
            viewModel.isSaving = false
            viewModel.collectionJob?.cancel()
        }
    }

    /** Offers the connected devices while the main device is not connected, and closes them after. */
    fun handleDeviceAction() {
        val address = viewModel.workoutDevicesDetail?.mainDeviceAddress ?: return
        val service = bleService ?: return
        val dialog = dialogReference?.get() as DialogFragment?
        if (!service.isDeviceConnected(address)) {
            if (dialog == null && viewModel.isSaving) {
                onConnectionChanged(false)
                TrainingProgramAction(this, 7).b()
            }
        } else if (dialog != null) {
            dialog.dismissAllowingStateLoss()
            dialogReference = null
        }
    }

    /** Writes one command to the workout's main device. */
    fun updateDeviceState(command: CharacteristicKey) {
        bleService?.writeCharacteristic(viewModel.workoutDevicesDetail?.mainDeviceAddress ?: "", command)
    }

    /** Writes one status command to the workout's main device. */
    fun showFeedback(command: CharacteristicKey) {
        updateDeviceState(command)
    }

    /** Shows the device's latest values, and sets the device to the current step's resistance when it changed. */
    fun stopTraining() {
        updateWorkoutStats(this, viewModel.deviceState)
        if (viewModel.resistance != sentResistance) {
            sentResistance = viewModel.resistance
            updateDeviceState(FitnessProfile.helper.getResistance(viewModel.resistance))
        }
    }

    /** Shows the latest values of a sensor. */
    fun loadTrainingActivity() {
        updateWorkoutStats(this, viewModel.deviceState)
    }

    /** Back on screen during a workout: show the elapsed time and the latest values again. */
    fun restoreState(state: DeviceData?) {
        binding.durationText.text = AppUtils.formatSecondsHms(viewModel.weightLiveData.value ?: 0.0)
        updateWorkoutStats(this, viewModel.deviceState)
    }

    /** Choice in the end-of-workout sheet: save, discard, or carry on. */
    override fun onItemClicked(view: View) {
        when (view) {
            is CircularProgressButton -> {
                onConnectionChanged(false)
                // Saved first (SaveSessionJob), then the report opens.
                viewModel.stopSession(program?.id ?: -1, false, {
                    lifecycleScope.launch(Dispatchers.Main) { TrainingProgramAction(this@TrainingProgramActivity, 4).b() }
                }, healthDataViewModel, false, "Training Programs")
            }
            is MaterialCardView -> lifecycleScope.launch {
                onConnectionChanged(false)
                SessionDeleter(viewModel) { finish() }.run()
            }
            else -> onConnectionChanged(true)
        }
    }

    companion object {
        /** Shows the device's latest values. */
        @JvmStatic
        fun updateWorkoutStats(activity: TrainingProgramActivity, data: TrainingData) {
            val binding = activity.binding
            show(activity, binding.tvSpeed, R.string.workout_speed, data.speed)
            show(activity, binding.tvRpm, R.string.workout_rpm, data.rpm)
            show(activity, binding.tvDistance, R.string.workout_distance, data.distance)
            show(activity, binding.tvCalories, R.string.workout_calories, data.calories)
            show(activity, binding.tvPulse, R.string.workout_pulse, data.pulse)
            show(activity, binding.tvWatt, R.string.workout_watt, data.watt)
        }

        private fun show(activity: TrainingProgramActivity, view: TextView, format: Int, value: Any?) {
            view.text = activity.getString(format, value?.toString() ?: "-")
        }
    }
}
