/*
 * Handles updates for the gender selection screen, with each instance fixed by its constructor
 * index to one stream: index 0 takes a Boolean loading flag and any other index takes an
 * ApiResult. The loading flag turns the screen's controls off or on. A successful profile creation
 * builds a HomeActivity intent that clears the task. In the add-profile flow it then submits a
 * ProfileSaveCallback to the view model. Otherwise it saves a main profile and a local profile and
 * hands the intent to a HomeNavigationCallback. An error result shows a message.
 */
package app.gender

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.agerange.ProfileSaveCallback
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.tasks.MessageType
import app.util.MessageUtils
import com.fentera.fitness.models.response.CreateProfileRes
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.selection.genderselection.GenderSelectionActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R

/**
 * @see GenderSelectionActivity
 */

class GenderSelectionObserver(
    private val activity: GenderSelectionActivity,
    private val index: Int
): (Any?) -> Unit {

    // Index 0 observes the loading state, any other index the profile creation result.
    override fun invoke(value: Any?) {
        // The index alone picks the overload, so a value of the wrong type for this instance's
        // index fails the cast with a ClassCastException.
        when (index) {
            0 -> onChanged(value as Boolean)
            else -> onChanged(value as ApiResult)
        }
    }

    private fun onChanged(isLoading: Boolean) {
        activity.showLoading(isLoading)
        // While loading, the back button, all three gender cards and the continue text are
        // disabled so no second choice or submit can start. They are enabled again when the flag
        // turns false.
        if (isLoading) {
            (activity.binding.backButton as ImageView).isEnabled = false
            (activity.binding.maleCard as CardView).isEnabled = false
            (activity.binding.femaleCard as CardView).isEnabled = false
            (activity.binding.otherCard as CardView).isEnabled = false
            (activity.binding.continueText as TextView).isEnabled = false
        } else {
            (activity.binding.backButton as ImageView).isEnabled = true
            (activity.binding.maleCard as CardView).isEnabled = true
            (activity.binding.femaleCard as CardView).isEnabled = true
            (activity.binding.otherCard as CardView).isEnabled = true
            (activity.binding.continueText as TextView).isEnabled = true
        }
    }

    private fun onChanged(result: ApiResult) {
        when(result){
            is ErrorResult -> {
                // Falls back to the generic string when the error, its message or the message text
                // is null or empty. For example, "" becomes something_went_wrong.
                val errorMessage = result.error?.errorMessage?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.something_went_wrong)
                MessageUtils.show(errorMessage, activity, MessageType.ERROR)
            }
            is SuccessResult -> {
                // A success with null data returns without navigating. Data that is not a
                // CreateProfileRes throws on the cast.
                val response = (result.data ?: return) as CreateProfileRes
                val destination = response.userData?.appUser
                val email = response.userData?.email
                val socialAccountType = response.userData?.appUser?.socialAccountType
                // Read from the launching intent and copied onto the HomeActivity intent so the
                // next screen sees the same flow.
                val isFromAddProfile = activity.intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false)
                activity.analytics().logEvent("HOME_SCREEN")
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("IS_FROM_ADD_PROFILE", isFromAddProfile)
                // NEW_TASK together with CLEAR_TASK makes HomeActivity the root of a new task,
                // which drops the selection screens from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                if(isFromAddProfile){
                    // In this branch the token goes to the callback as read, even when it is null,
                    // because there is no empty check here.
                    val authToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null)
                    activity.viewModel().submit(ProfileSaveCallback(response.data, authToken, activity, email, socialAccountType, destination, intent, 3))
                }else{
                    val authToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null)
                    // With no stored temporary token, nothing is saved and no navigation happens.
                    if (authToken.isNullOrEmpty()) return
                    val profile = response.data ?: return
                    val mainProfile =
                        MainUserProfile(profile.id!!, true, authToken)
                    val localUserProfile =
                        profile.toLocalUserProfile(authToken, mainProfile.id, profile.isMain, true, email, socialAccountType = socialAccountType, allowNotification = destination?.allowNotification ?: true)

                    // The prepared intent is passed to HomeNavigationCallback and is not started
                    // here.
                    activity.viewModel().saveLocalProfile(mainProfile, localUserProfile, HomeNavigationCallback(activity, intent, 1))
                }
            }
            else -> Unit
        }
    }
}
