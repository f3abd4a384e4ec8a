/*
 * Refreshes the current local profile from the sync repository. A flow runs ResourceQueryAsync for
 * the profile id and hands its emissions to a ProfileSyncCollector, which is given onResult. As a
 * suspend lambda over a CoroutineScope, invoking the class runs the same refresh.
 */
package app.dashboard2

import app.auth2.ResourceQueryAsync
import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlinx.coroutines.flow.flow

internal class UserProfileRefresher(
    private val homeViewModel: HomeViewModel,
    private val onResult: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The refresh as the coroutine body DashboardLoadCoroutine launches. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refresh()
    }

    suspend fun refresh() {
        // Without a current local profile, nothing is queried.
        homeViewModel.userProfileDao.getCurrentLocalProfile()?.let { currentProfile ->
            flow<Any?> {
                ResourceQueryAsync(homeViewModel.syncRepository, currentProfile.id)(this)
            }.collect(ProfileSyncCollector(homeViewModel, currentProfile.id, onResult, 1))
        }
    }
}
