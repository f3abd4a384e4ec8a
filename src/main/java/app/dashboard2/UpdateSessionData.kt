package app.dashboard2

import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.ui.dashboard.HomeViewModel

/**
 * A newer training-program catalogue replaces the cached one (HomeViewModel.cacheZenraRex). When
 * the load was asked for by a screen (trainingProgramRead), the programs state tells it the cache
 * is ready.
 */
suspend fun List<GeneralTrainingProgramRes.GeneralTrainingProgram>?.updateSessionData(
    model: HomeViewModel,
    trainingProgramRead: Boolean
) {
    model.cacheZenraRex(this)
    if (trainingProgramRead) {
        model.programsState.postValue(true)
    }
}
