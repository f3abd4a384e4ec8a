package com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix

import android.os.Build
import app.dispatch.TaskCallback
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.agerange.ActivityInjector
import app.tasks.AnalyticsTracker
import app.tasks.FileDownloader
import com.fentera.fitness.models.other.SessionDataCSV
import com.fentera.fitness.models.response.TrainingSessionRes
import com.fentera.fitness.roomdb.entities.SessionDataEntity
import com.fentera.skandikafitness.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import databinding.WorkoutReportBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tordenix.SessionDataLoader
import tordenix.TordeNixClickListener
import tordenix.TordeNixObserver
import tordenix.fetchReportState
import tordenix.importSessionsCsv

/**
 * The workout report. Opened right after a workout with the stored session's SESSION_ID (and the
 * SERVICE_NAME of its device), it reads the session and its samples from Room; opened from a list
 * with the server's sessionData, it shows that session and downloads its sample file (params).
 */
class TordeNixActivity : ActivityInjector(13) {

    lateinit var binding: WorkoutReportBinding

    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel: TordeNixViewModel by viewModels()

    override fun getRootView(): View? = null

    override fun initialize() {
        binding = WorkoutReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.isLoading.observe(this, observer(0))
        viewModel.reportState.observe(this, observer(1))
        viewModel.currentProfile.observe(this, observer(2))
        viewModel.reportData.observe(this, observer(3))

        val sessionId = intent.extras?.get("SESSION_ID") as Int?
        val sessionData = sessionData()
        if (sessionData == null) {
            // Right after a workout: closing also pops the start-workout screen.
            binding.imgBack.setOnClickListener(TordeNixClickListener(this, 0))
            binding.btnDone.setOnClickListener(TordeNixClickListener(this, 1))
            if (sessionId != null) {
                lifecycleScope.launch(Dispatchers.IO) { viewModel.fetchReportState(sessionId) }
                askForRating()
            }
        } else {
            binding.imgBack.setOnClickListener(TordeNixClickListener(this, 2))
            binding.btnDone.setOnClickListener(TordeNixClickListener(this, 3))
            showServerSession(sessionData)
        }
    }

    private fun observer(kind: Int): Observer<Any?> {
        val observer = TordeNixObserver(this, kind)
        return Observer { observer.h(it) }
    }

    private fun sessionData(): TrainingSessionRes? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("sessionData", TrainingSessionRes::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("sessionData")
        }

    /** Shows a session received from the server and loads its samples from its file. */
    private fun showServerSession(session: TrainingSessionRes) {
        binding.txtDuration.text = session.time
        displaySessionSummary(
            session.createdAt, session.avgSpeed, session.totalDistance, session.avgRpm,
            session.avgCalories, session.avgBpm
        )
        val url = session.params
        if (url.isNullOrEmpty()) {
            return
        }
        viewModel.isLoading.value = true
        lifecycleScope.launch {
            FileDownloader(this@TordeNixActivity, url) { success ->
                lifecycleScope.launch {
                    if (success) {
                        importSessionsCsv(url)
                    }
                    viewModel.isLoading.value = false
                }
            }.download(this)
        }
    }

    /** Shows the session totals; a null value shows as an empty line. */
    fun displaySessionSummary(
        startTime: String?, speed: String?, distance: String?, rpm: String?, kcal: String?, bpm: String?
    ) {
        binding.txtStartTime.text = startTime
        binding.txtSpeed.text = speed?.let { getString(R.string.report_speed, it) }
        binding.txtDistance.text = distance?.let { getString(R.string.km, it) }
        binding.txtRpm.text = rpm?.let { getString(R.string.report_rpm, it) }
        binding.txtKcal.text = kcal?.let { getString(R.string.kcal_with_value, it) }
        binding.txtBpm.text = bpm?.let { getString(R.string.report_bpm, it) }
    }

    /** Draws the speed, rpm and heart-rate samples, one bar per sample in sample order. */
    fun displaySessionData(sessionData: List<SessionDataEntity>) {
        val sorted = sessionData.sortedBy { it.second ?: 0 }
        drawChart(binding.chartSpeed, sorted.map { it.speed }, getString(R.string.report_chart_speed))
        drawChart(binding.chartRpm, sorted.map { it.rpm?.toFloat() }, getString(R.string.report_chart_rpm))
        drawChart(binding.chartBpm, sorted.map { it.bpm?.toFloat() }, getString(R.string.report_chart_bpm))
    }

    private fun drawChart(chart: BarChart, values: List<Float?>, label: String) {
        val entries = values.mapIndexed { index, value -> BarEntry(index.toFloat(), value ?: 0f) }
        chart.setData(BarData(BarDataSet(entries, label)))
        chart.invalidate()
    }

    /** Shows the samples read from a downloaded session file. */
    fun saveAllSessionsToDb(sessionDataCSVList: List<SessionDataCSV>) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = SessionDataLoader(this, sessionDataCSVList, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * After a saved workout, Play's in-app review is offered until it was shown once (MultiCallback
     * records that).
     */
    private fun askForRating() {
        if (PreferenceUtils.getBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.IS_FIRST_RATING_DIALOG_SHOWN)) return
        val manager = ReviewManagerFactory.create(this)
        @Suppress("UNCHECKED_CAST")
        manager.requestReviewFlow().addOnCompleteListener(TaskCallback(manager, 0, this) as OnCompleteListener<ReviewInfo>)
    }

    /** The in-app review could not be requested: the report stays as it is. */
    fun onReviewUnavailable() {
    }

    /** The in-app review failed to load: the report stays as it is. */
    fun onLoadFailed() {
    }

    companion object {
        const val COMPANION_MARKER = 0
        const val DEFAULT_FLAG = 0
    }
}
