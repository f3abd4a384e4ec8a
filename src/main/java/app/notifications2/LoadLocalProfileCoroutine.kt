/*
 * Reads the current local profile from the DAO and posts it to the view model's settings, leaving
 * settings untouched when no profile is stored; it runs after a failed settings update.
 */
package app.notifications2

import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel

class LoadLocalProfileCoroutine(private val viewModel: NotificationSettingsViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    val profile = viewModel.userProfileDao.getCurrentLocalProfile()
    if (profile != null) {
        viewModel.settings.postValue(profile)
    }
} }
