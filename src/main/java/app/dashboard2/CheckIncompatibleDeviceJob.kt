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
