package app.notifications2

import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel

/**
 * With no stored profile, settings keeps its current value.
 */
suspend fun loadLocalProfile(viewModel: NotificationSettingsViewModel) {
    val profile = viewModel.userProfileDao.getCurrentLocalProfile()
    if (profile != null) {
        viewModel.settings.i(profile)
    }
}
