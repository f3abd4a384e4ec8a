package app.dashboard2

import androidx.core.net.toUri
import com.fentera.fitness.models.request.AddRemoteSessionReq
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.ui.dashboard.HomeViewModel
import java.io.File

suspend fun HomeViewModel.addRemoteSessionJob(sessionEntity: TrainingSessionEntity, addSessionReq: AddRemoteSessionReq, file: File?) {

    val sessionId = sessionEntity.sessionId
    // A null file passes a null URI to uploadSession.
    val fileUri = file?.toUri()
    uploadSession(sessionId, addSessionReq, fileUri)
}
