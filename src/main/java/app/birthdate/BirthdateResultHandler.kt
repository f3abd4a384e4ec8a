/*
 * Drives the birthdate selection screen from a loading flag and an API result. The loading
 * extension locks the image and text views and starts the progress button animation while a
 * request runs, then unlocks them and reverts the animation after one second. On success, the
 * result extension builds a HomeActivity intent and hands it to the view model. It uses
 * loadProfiles when the screen was opened with IS_FROM_ADD_PROFILE, and otherwise saveUserProfiles
 * with a profile pair keyed by the temp token. On error it reverts the button at once and shows a
 * message.
 */
package app.birthdate

import androidx.core.content.ContextCompat
import android.content.Intent
import app.agerange.ProfileSaveCallback
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.util.MessageUtils
import app.preferences.PreferenceKey
import app.preferences.getPreferences
import app.preferences.getStringPref
import app.tasks.MessageType
import app.util.assertTagMessage
import com.fentera.fitness.models.response.CreateProfileRes
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The receiver is the loading flag: true blocks input while a request runs, and false restores it.
 */
internal fun Boolean.handleOnLoadingAction(activity: BirthdateSelectionActivity) {
    when (this) {
        true -> {
            activity.getBinding().imageView.isEnabled = false
            activity.getBinding().textView.isEnabled = false
            activity.getBinding().progressButton.startAnimation()
            activity.getBinding().progressButton.isClickable = false
            // The button keeps the active primary background while it animates.
            activity.getBinding().progressButton.background =
              ContextCompat.getDrawable(activity, R.drawable.bg_active_primary_button)
        }

        false -> {
            activity.getBinding().imageView.isEnabled = true
            activity.getBinding().textView.isEnabled = true
            activity.getBinding().progressButton.isClickable = true
            // The revert runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before the one-second delay ends.
            activity.lifecycleScope.launch {
                delay(1000L)
                // The background action gets 0 here, while the error path passes 1 and reverts
                // without waiting.
                activity.getBinding()
                  .progressButton.revertAnimation(BirthdateButtonBackgroundAction(activity, 0))
            }
        }
    }
}

internal fun ApiResult.handleOnResult(activity: BirthdateSelectionActivity) {
    when (this) {
        is SuccessResult -> {
            // A null payload ends the success path without navigating and without reverting the
            // button.
            val data = data as CreateProfileRes?
            if (data != null) {
                val email = data.userData?.email
                val userSocialAccountType = data.userData?.appUser?.socialAccountType
                val allowSocialNotification = data.userData?.appUser
                // The same extra picks the branch below and is forwarded to HomeActivity,
                // defaulting to false when absent.
                val isMainProfile = activity.intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false)
                activity.fAConfig.logEvent("HOME_SCREEN")
                val intent = Intent(activity, HomeActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK makes HomeActivity the root of a fresh
                    // task, so Back cannot return to this screen.
                    flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("IS_FROM_ADD_PROFILE", isMainProfile)
                }
                // Only whether the temp token exists is logged, never its value.
                assertTagMessage(
                    "PROFILEDEBUG",
                    "My temp token => ${
                        if (getPreferences().getStringPref(PreferenceKey.TEMP_TOKEN, null).isNullOrEmpty()) "missing"
                        else "present"
                    }"
                )
                assertTagMessage("PROFILEDEBUG", "My user profile => ${data.data}")
                assertTagMessage("PROFILEDEBUG", "My app user => ${data.userData?.appUser}")
                // Both branches read TEMP_TOKEN. The main-profile path passes it on even when
                // null, while the other path skips saving when it is null or empty.
                when {
                    isMainProfile -> {
                        val tempToken = getPreferences().getStringPref(PreferenceKey.TEMP_TOKEN, null)
                        val profileData = data.data
                        activity.getViewModel()
                          .loadProfiles(ProfileSaveCallback(profileData, tempToken, activity, email, userSocialAccountType, allowSocialNotification, intent, 1))
                    }

                    else -> {
                        val tempToken = getPreferences().getStringPref(PreferenceKey.TEMP_TOKEN, null)
                        // save it on local db
                        if (!tempToken.isNullOrEmpty()) {
                            // run executes only when data.data is non-null, and id!! throws if
                            // that profile has no id.
                            data.data?.run {
                                // The logged-in main profile uses the temp token as its key, and
                                // its id becomes mainProfileId of the new profile.
                                val oldUserProfile = MainUserProfile(
                                  id = this.id!!,
                                  isLoggedIn = true,
                                  key = tempToken
                                )

                                val newUserProfile = this.toLocalUserProfile(
                                  key = tempToken,
                                  mainProfileId = oldUserProfile.id,
                                  isMainProfile = this.isMain,
                                  isLoginUser = true,
                                  email = email,
                                  allowNotification = allowSocialNotification?.allowNotification
                                    ?: true,
                                  socialAccountType = userSocialAccountType
                                )

                                // The HomeActivity intent is not started here but passed inside
                                // BirthdateRestartAction with 1.
                                activity.getViewModel().saveUserProfiles(oldUserProfile, newUserProfile, BirthdateRestartAction(activity, intent, 1))
                            }
                        }
                    }
                }
            }
        }

        is ErrorResult -> {
            // Revert the loading animation.
            activity.getBinding().progressButton.revertAnimation(BirthdateButtonBackgroundAction(activity, 1))

            // show error message.
            MessageUtils.showMessage(
              if (error?.errorMessage.isNullOrEmpty().not())
                  error?.errorMessage ?: return
              else activity.getString(R.string.something_went_wrong),
              activity,
              MessageType.ERROR,
              4
            )

        }
    }
}
