/*
 * Closes out a training session after cancelling the view model's collection job. When finishing,
 * it launches a state reset on the IO dispatcher and calls onDone at once. Otherwise it fills the
 * session held in statusLiveData with aggregates read from the trainings DAO, stores it and
 * exports a CSV. It then uploads through saveSessionToFit for the main profile, or through
 * sendRemoteSession for other profiles. Later steps read statusLiveData with !!, so its value must
 * stay non-null while run works.
 */
package torvarel.tasks

import android.net.Uri
import java.io.File
import com.fentera.fitness.models.request.AddRemoteSessionReq
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import app.fitness.health.saveSessionToFit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notifications.NotificationListProvider
import app.util.formatDecimal
import app.tasks.ExportSessionCsvCoroutine
import timeformat.formatDuration

class SaveSessionJob(
    private val viewModel: TorvaRelViewModel,
    private val isFinishing: Boolean,
    private val healthViewModel: HealthDataViewModel,
    private val isRemote: Boolean,
    private val sessionKey: String,
    private val programId: Int,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // Cancelling first means the collection job, if any, is no longer running while the
        // session is summarised.
        viewModel.collectionJob?.cancel()

        if (isFinishing) {
            com.bumptech.glide.d_2.E(viewModel).launch(
                Dispatchers.IO,
                block = ResetStateCoroutine(viewModel, NotificationListProvider.VIEW_ITEMS)
            )
            // onDone runs right after the reset is launched, not after the reset completes.
            onDone()
        } else {
            viewModel.isTorvaRelLiveData.postValue(true)

            // Without a current session nothing is saved, and this path returns without calling
            // onDone.
            if (viewModel.statusLiveData.value == null) return

            val localProfile = viewModel.userProfileDao.getCurrentLocalProfile()
            val trainingsDao = viewModel.zenraRexDao

            val avgSpeed = trainingsDao.getAverageSpeed(viewModel.statusLiveData.value!!.sessionId)
            viewModel.statusLiveData.value!!.avgSpeed = (avgSpeed?.times(100))?.div(100)

            val avgRpm = trainingsDao.getAverageRpm(viewModel.statusLiveData.value!!.sessionId)
            viewModel.statusLiveData.value!!.avgRpm = (avgRpm?.times(100))?.div(100)

            @Suppress("UNUSED_VARIABLE")
            val sessionData = trainingsDao.getSessionData(viewModel.statusLiveData.value!!.sessionId)

            val weightLive = viewModel.weightLiveData.value
            // The weight value is cast to Double and truncated, minus one when a device is
            // connected: 30.7 gives 29 when connected and 30 otherwise.
            val weightVal = weightLive?.let {
                if (viewModel.isDeviceConnected) {
                    (it as Double).toInt() - 1
                } else {
                    (it as Double).toInt() + 0
                }
            }
            // A null weight leaves the session's existing duration untouched.
            if (weightVal != null) {
                viewModel.statusLiveData.value!!.duration = weightVal
            }

            val kcal = trainingsDao.getKcal(viewModel.statusLiveData.value!!.sessionId)
            viewModel.statusLiveData.value!!.totalKcal = kcal

            viewModel.statusLiveData.value!!.userId = localProfile?.id

            val data = trainingsDao.getSessionData(viewModel.statusLiveData.value!!.sessionId)
            // Null distances count as 0 and the largest is kept, so 0.5, null, 2.1 gives 2.1; an
            // empty list yields null and leaves totalDistance unchanged.
            val maxDistance = data.map { it?.distance ?: 0f }.maxOrNull()
            if (maxDistance != null) {
                viewModel.statusLiveData.value!!.totalDistance = maxDistance
            }

            viewModel.statusLiveData.value!!.avgPower =
                trainingsDao.getAvgPower(viewModel.statusLiveData.value?.sessionId!!)

            val avgBpm = trainingsDao.getAvgBpm(viewModel.statusLiveData.value?.sessionId!!)
            viewModel.statusLiveData.value!!.avgBpm = (avgBpm?.times(100))?.div(100)

            // The insert happens after every aggregate is set and before the CSV export reads the
            // same session.
            trainingsDao.insertTrainingSession(viewModel.statusLiveData.value!!)

            // The export runs on the IO dispatcher; a null result means no file or uri is passed
            // to either upload.
            val csvFile = withContext(Dispatchers.IO) {
                ExportSessionCsvCoroutine(viewModel.getApplication(), viewModel.statusLiveData.value, data, null).invokeSuspend(Unit) as File?
            }

            // The main profile goes through the health data flow, other profiles through sendRemoteSession.
            if (localProfile?.isMain == true) {
                // The upload is passed as a suspend lambda to saveSessionToFit rather than being
                // run here, and it carries onDone.
                val req: suspend () -> Unit = {
                    viewModel.uploadSessionRequest(
                        localProfile, programId, weightVal, avgSpeed, avgRpm, maxDistance, kcal,
                        isRemote, avgBpm, csvFile, onDone
                    )
                }
                com.bumptech.glide.d_2.E(healthViewModel).launch(Dispatchers.IO) {
                    saveSessionToFit(
                        req,
                        viewModel.statusLiveData.value!!,
                        healthViewModel,
                        isRemote,
                        sessionKey
                    )
                }
            } else {
                // A null profile skips the remote upload, so onDone is not called on this path.
                localProfile?.let {
                    // Values are sent as strings: the duration via formatDuration, the averages
                    // via formatDecimal, and the device id as null when bleDeviceInfo is null.
                    val apiReq = AddRemoteSessionReq(
                        userProfile = it.id.toString(),
                        program = programId.toString(),
                        time = weightVal?.formatDuration(),
                        avgSpeed = avgSpeed?.formatDecimal(),
                        avgRpm = avgRpm?.formatDecimal(),
                        totalDistance = maxDistance?.toString(),
                        avgCalories = kcal?.toString(),
                        device = viewModel.bleDeviceInfo?.deviceId?.toString(),
                        isTorvaRel = isRemote,
                        avgBpm = avgBpm?.formatDecimal()
                    )
                    val uri = csvFile?.let { Uri.fromFile(it) }
                    // onDone reaches the caller only through SessionUpdateAction, which is given
                    // as the sync response handler.
                    viewModel.sendRemoteSession(
                        model = apiReq,
                        uri = uri,
                        onSysncResponse = SessionUpdateAction(viewModel, onDone, 1)
                    )
                }
            }
        }
    }
}
