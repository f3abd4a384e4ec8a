/*
 * Uploads the current local profile's training sessions that are not yet marked as synced on the
 * server. Each session with a known program is exported to a CSV file on the IO dispatcher and
 * turned into an AddRemoteSessionReq. For the main profile the request goes through the
 * health-data save, and for other profiles it is uploaded directly. Sessions with missing fields
 * are deleted locally. profileLoadState is set while the loop runs, and
 * healthDataModel.syncHealthData runs afterwards whether or not any unsynced sessions were found.
 */
package app.dashboard2

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.fitness.health.saveSessionToFit as SaveSessionToFitCoroutine
import app.tasks.ExportSessionCsvCoroutine
import app.util.AppUtils
import com.fentera.fitness.models.request.AddRemoteSessionReq
import com.fentera.fitness.ui.dashboard.HomeViewModel
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.MessageUtils

internal class UnsyncedSessionUploader(
    private val homeViewModel: HomeViewModel,
    private val healthDataModel: HealthDataViewModel,
) {
    suspend fun upload() {
        // If there is no current local profile, nothing is uploaded and the health-data sync is
        // skipped too.
        homeViewModel.userProfileDao.getCurrentLocalProfile()?.let { profile ->
            homeViewModel.zenraRexDao.getUserSessions(profile.id)
                .filterNot { it.isSyncOnServer }.takeIf { it.isNotEmpty() }?.let { unsyncedSessions ->
                    homeViewModel.profileLoadState.value = true
                    // Sessions are handled one after another, and each waits for its DAO calls and
                    // CSV export before the next starts; a session whose program isn't found is
                    // skipped and stays unsynced.
                    unsyncedSessions.forEach { session ->
                        homeViewModel.zenraRexDao.getUserProgram(session.userProgramId)?.let { program ->
                            val pId = program.pId
                            // A pId of -1 marks a manually entered session, and this flag goes
                            // both into the request and into the health-data save.
                            val isManual = pId == -1
                            val sessionData =
                                homeViewModel.zenraRexDao.getSessionData(session.sessionId)
                            // The export result is cast to a nullable File, so a null result still
                            // lets the session be sent, just without a file.
                            val file = withContext(Dispatchers.IO) {
                                ExportSessionCsvCoroutine(
                                    homeViewModel.getApplication(), session, sessionData, null
                                ).invokeSuspend(Unit) as java.io.File?
                            }

                            // Each optional field becomes null when the session value is null;
                            // duration becomes day/hour/minute/second text, and speed and rpm go
                            // through formatFloat.
                            val req = AddRemoteSessionReq(
                                profile.id.toString(),
                                pId.toString(),
                                session.duration?.let { AppUtils.formatDurationDhms(it) },
                                session.avgSpeed?.let { MessageUtils.formatFloat(it) },
                                session.avgRpm?.let { MessageUtils.formatFloat(it) },
                                session.totalDistance.toString(),
                                session.totalKcal.toString(),
                                session.device_id.toString(),
                                isManual,
                                session.avgBpm?.toString()
                            )

                            // Sessions lacking duration, speed, rpm or distance are deleted instead of uploaded
                            if (session.duration != null && session.avgSpeed != null && session.avgRpm != null && session.totalDistance != null) {
                                // The main profile's upload is wrapped in an AddRemoteSessionJob
                                // inside a coroutine launched in healthDataModel's scope, so this
                                // loop doesn't wait for it to finish.
                                if (profile.isMain == true) {
                                    healthDataModel.viewModelScope.launch(Dispatchers.IO) {
                                        SaveSessionToFitCoroutine(
                                            AddRemoteSessionJob(
                                                homeViewModel, session, req, file
                                            ), session, healthDataModel, isManual, program.programName ?: ""
                                        )
                                    }
                                } else {
                                    // Other profiles upload directly, passing the CSV as a Uri, or
                                    // null when the export produced no file.
                                    val fileUri = file?.let { it.toUri() }
                                    homeViewModel.uploadSession(session.sessionId, req, fileUri)
                                }
                            } else {
                                // The session's data rows are removed before the session row
                                // itself.
                                homeViewModel.zenraRexDao.deleteSessionData(
                                    session.sessionId
                                )
                                homeViewModel.zenraRexDao.deleteTrainingSession(
                                    session.sessionId
                                )
                            }
                        }
                    }
                    // This is cleared once every session has been handed off, but main-profile
                    // saves launched above may still be running.
                    homeViewModel.profileLoadState.value = false
                    healthDataModel.syncHealthData()
                } ?: healthDataModel.syncHealthData()
        }
    }
}
