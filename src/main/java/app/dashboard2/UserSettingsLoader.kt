/*
 * Collects the current user settings flow from the favourite repository, passes each emission to a
 * HomeStateCollector tagged 2, and suspends until the flow completes.
 */
package app.dashboard2

import com.fentera.fitness.models.request.CurrentUserSettingsReq
import com.fentera.fitness.ui.dashboard.HomeViewModel

class UserSettingsLoader(
    private val viewModel: HomeViewModel,
    private val request: CurrentUserSettingsReq
) {
    /** Собирает поток настроек из репозитория коллектором состояния ViewModel */
    suspend fun load() {
        val flow = viewModel.favouriteRepository.getCurrentUserSettings()
        flow.collect(HomeStateCollector(viewModel, 2))
    }
}
