package app.zenrarex.coroutines

import com.fentera.fitness.models.request.LikeTrainingProgramReq
import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel
import flow.RepositoryFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth2.LikeProgramFlowCollector

internal suspend fun toggleLike(
    vm: ZenraRexViewModel,
    like: Boolean,
    program: GeneralTrainingProgram,
    onLike: (result: Any?) -> Unit
) {
    // With no current profile, no request is sent and onLike never runs. A program without an id
    // is sent as -1.
    val profile = vm.userProfileDao.getCurrentLocalProfile() ?: return
    // Sends the like request through the repository flow and forwards each result to the callback,
    // on the main thread (the callbacks update the list's adapter)
    RepositoryFlow(
        LikeProgramFlowCollector(
            vm.programRepository,
            program.id ?: -1,
            LikeTrainingProgramReq(like, profile.id)
        )
    ).b { withContext(Dispatchers.Main) { onLike(it) } }
}
