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

/**
 * The upload above as a job handed to the Google Fit save (saveSessionToFit), which runs it when
 * the session could not be saved there.
 */
class AddRemoteSessionJob(
    private val viewModel: HomeViewModel,
    private val sessionEntity: TrainingSessionEntity,
    private val addSessionReq: AddRemoteSessionReq,
    private val file: File?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.addRemoteSessionJob(sessionEntity, addSessionReq, file)
    }
}
