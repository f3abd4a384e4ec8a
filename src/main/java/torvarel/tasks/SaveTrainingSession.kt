/*
 * Inserts a training session stamped with the current time for the current profile's program, then
 * publishes it on statusLiveData with its new id and device id if the insert returns one.
 */
package torvarel.tasks

import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import app.util.AppUtils

suspend fun TorvaRelViewModel.saveTrainingSession(currentProgramId: Int){
    val dateIso = AppUtils.formatIsoSeconds(System.currentTimeMillis())
    // With no local profile, -1 is used for the program lookup.
    val profileId = userProfileDao.getCurrentLocalProfile()?.id ?: -1
    val userProgramId = zenraRexDao.getUserProgram(profileId, currentProgramId)
    val newUserSession = TrainingSessionEntity(userProgramId = userProgramId?.userProgramId ?: -1,
        startTime = dateIso)
    val sessionId = zenraRexDao.insertTrainingSession(newUserSession)
    sessionId?.let {
        newUserSession.sessionId = it.toInt()
        newUserSession.device_id = bleDeviceInfo?.deviceId?.toString()
        statusLiveData.value = newUserSession
    }
}
