/*
 * Sends a notification settings update by wrapping the repository call in a RepositoryFlow. Its
 * results are collected by SettingsSyncCollector, which forwards each one to action and syncs the
 * local profile.
 */
package app.notifications2

import app.auth2.UpdateSettingsWrapper
import app.data.migration.RepositoryFlow
import com.fentera.fitness.models.request.UpdateUserSettingsReq
import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel

suspend fun updateNotifications(
    viewModel: NotificationSettingsViewModel,
    request: UpdateUserSettingsReq,
    action: (Any?) -> Unit,
) {
    val flow = RepositoryFlow(UpdateSettingsWrapper(viewModel.repository, request))

    flow.collect(SettingsSyncCollector(viewModel, action, request))
}
