package app.dashboard2

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileSyncCoroutine(
    private val activity: HomeActivity,
    private val profile: LocalUserProfile,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form CallbackLambda launches: a suspend block built with its (unused) continuation. */
    constructor(activity: HomeActivity, profile: LocalUserProfile, onSuccess: () -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity, profile, onSuccess)

    override suspend fun invoke(scope: CoroutineScope) = sync()

    /** Загружает профиль по ID и передаёт результат коллектору */
    suspend fun sync() {
        // The busy flag is raised before the fetch starts; nothing in this method clears it.
        activity.viewModel.isBusy.postValue(true)

        val flow = activity.viewModel.userRepository.fetchById(profile.id)
        flow.collect(ProfileSyncCollector(profile, activity, onSuccess, 0))
    }
}
