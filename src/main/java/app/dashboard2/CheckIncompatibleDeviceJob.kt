package app.dashboard2

import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.dashboard.HomeActivity

// Clears the stored incompatible devices once, then remembers that it was done for 14.
suspend fun HomeActivity.checkIncompatibleDeviceJob() {
    val appVersionInCompatible = PreferenceUtils.getIntPref(
        PreferenceUtils.getPreferences(), PreferenceKey.APP_VERSION_IN_COMPATIBLE, -1
    )
    // Any value but 14, including the -1 default when unset, triggers the wipe; storing 14
    // afterwards stops it repeating.
    if (appVersionInCompatible != 14) {
        inCompatibleDeviceDao.deleteAllInCompatibleDevice()
        PreferenceUtils.putIntPref(
            PreferenceUtils.getPreferences(),
            PreferenceKey.APP_VERSION_IN_COMPATIBLE,
            14
        )
    }
}

/**
 * The form the merged ActivityAction (kind 4) launches: a coroutine body over the home screen that
 * runs [checkIncompatibleDeviceJob]. The continuation argument is the decompile's shape of a
 * coroutine body and is not used.
 */
class CheckIncompatibleDeviceJob(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.checkIncompatibleDeviceJob()
}
