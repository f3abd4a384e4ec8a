package app.dashboard2

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.HomeActivity

class ProfileSyncCoroutine(
    private val activity: HomeActivity,
    private val profile: LocalUserProfile,
    private val onSuccess: () -> Unit
) {
    /** Загружает профиль по ID и передаёт результат коллектору */
    suspend fun sync() {
        // The busy flag is raised before the fetch starts; nothing in this method clears it.
        activity.viewModel.isBusy.setValue(true)

        val flow = activity.viewModel.userRepository.fetchById(profile.id)
        flow.collect(ProfileSyncCollector(profile, activity, onSuccess, 0))
    }
}
