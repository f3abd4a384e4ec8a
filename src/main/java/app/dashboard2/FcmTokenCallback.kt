package app.dashboard2

import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs once the push token was sent to the backend (FcmDeviceRegistration hands it true or false).
 * Either way the token is stored. Kind 0 (no token was stored before) then restarts the home
 * refresh. Any other kind also gives the activity the token if it has none, loads the
 * announcements and the unseen counts for it, and restarts the refresh.
 *
 * The decompile has this class twice under the name of app.dashboard2.NotificationCollector
 * (NotificationCollector.java); the Kotlin NotificationCollector is another class, so this one
 * stands under the name its caller (TaskCallback) uses.
 */
class FcmTokenCallback(
    private val token: String,
    private val activity: HomeActivity,
    private val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(registered: Boolean) {
        // Both branches persist the token before anything else.
        PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.FCM_TOKEN, token)
        when (kind) {
            0 -> HomeViewModel.refresh(activity.viewModel)
            else -> {
                // An existing activity token is kept. Only a null or empty one is replaced.
                if (activity.fcmToken.isNullOrEmpty()) {
                    activity.fcmToken = token
                }
                val model = activity.viewModel
                // The announcement load and the token update use the new string, even when the
                // activity kept its old token.
                @Suppress("UNCHECKED_CAST")
                model.viewModelScope.launch(Dispatchers.IO, block = AnnouncementLoader(model, token, null) as suspend CoroutineScope.() -> Unit)
                @Suppress("UNCHECKED_CAST")
                model.viewModelScope.launch(Dispatchers.IO, block = TokenUpdateTask(model, token, null) as suspend CoroutineScope.() -> Unit)
                HomeViewModel.refresh(model)
            }
        }
    }
}
