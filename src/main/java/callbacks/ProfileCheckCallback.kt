package callbacks

import android.content.Intent
import app.base.BaseActivity
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.response.AppUser
import com.fentera.fitness.ui.dashboard.HomeActivity
import kotlin.jvm.internal.Ref

/**
 * Runs when ProfileSyncWorker has made this device's guest profile the signed-in account's
 * default (Google sign-in, kind 1). isMain is the flag ProfileSyncWorker's first callback set
 * in the same ref. The account goes on to Home with its token, as after a sign-up merge
 * (SignUpActivity.onGuestDataMerged); without a token the screen stays.
 */
class ProfileCheckCallback(
    private val activity: BaseActivity,
    private val isMain: Ref.BooleanRef,
    private val token: String?,
    displayName: String?,
    appUser: AppUser?,
    kind: Int
) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (token.isNullOrEmpty()) {
            return
        }
        PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token)
        val intent = Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("IS_MAIN_PROFILE", isMain.element)
        }
        com.bumptech.glide.d_2.J(activity, intent, 0, 0)
        activity.finish()
    }
}
