/*
 * Receives each result of a settings update. It first forwards the result to the caller's action
 * on the main dispatcher, then reconciles the locally stored allowNotification flag with the
 * outcome. On success the requested value is written under the current profile's email. On error
 * the stored value is rewritten and the profile is reloaded into the view model, so the screen
 * shows the stored state again.
 */
package app.notifications2

import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import async.CoroutineUtils
import coroutines.Dispatchers
import com.bumptech.glide.d_2
import com.fentera.fitness.models.request.UpdateUserSettingsReq
import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel
import dispatch.MainDispatcherHolder
import flow.FlowCollector

class SettingsSyncCollector(
    val viewModel: NotificationSettingsViewModel,
    val action: (Any?) -> Unit,
    val request: UpdateUserSettingsReq,
) : FlowCollector<Any?> {

    override suspend fun emit(result: Any?) {
        // Every emitted value must be an ApiResult, or the cast throws.
        collectResult(result as ApiResult)
    }

    suspend fun collectResult(result: ApiResult) {
        // The action is forwarded before any database write takes place.
        CoroutineUtils.withContext(
            MainDispatcherHolder.dispatcher,
            ForwardStateCoroutine(action, result, null),
        )

        if (result is SuccessResult) {
            val localProfile = viewModel.userProfileDao.getCurrentLocalProfile()
            if (localProfile != null) {
                val localProfileEmail = localProfile.email
                // No write happens when there is no profile or the profile has no email.
                if (localProfileEmail != null) {
                    // A request without allowNotifications is stored as true.
                    val isAllowNotification = request.allowNotifications ?: true
                    viewModel.userProfileDao.setAllowNotification(isAllowNotification, localProfileEmail)
                }
            }
        } else if (result is ErrorResult) {
            // On failure the stored value is written back and the profile is reloaded.
            val localProfile2 = viewModel.userProfileDao.getCurrentLocalProfile()
            if (localProfile2 != null) {
                val localProfileEmail2 = localProfile2.email
                if (localProfileEmail2 != null) {
                    viewModel.userProfileDao.setAllowNotification(localProfile2.allowNotification, localProfileEmail2)
                }
            }

            CoroutineUtils.launch(
                d_2.E(viewModel), Dispatchers.b, 0,
            ) {
                LoadLocalProfileCoroutine(viewModel).invoke(this)
            }
        }
    }
}
