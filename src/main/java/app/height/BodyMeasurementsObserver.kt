/*
 * Handles updates for the body measurements screen, with each instance fixed by its constructor
 * index: 0 takes a Boolean loading flag, 1 takes an ApiResult, and any other index takes a clicked
 * View. A click validates the selection and then proceeds. The loading flag toggles the back
 * button, the subtitle and the continue button's clickability, and it calls h() or c() on the
 * continue button. A successful profile creation builds a task-clearing HomeActivity intent. The
 * add-profile flow then submits a ProfileSaveCallback, while the other flow saves a main profile
 * and a local profile and hands the intent to a HomeNavigationCallback. An error result shows a
 * message.
 */
package app.height

import android.content.Intent
import app.gender.HomeNavigationCallback
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.agerange.ProfileSaveCallback
import app.data.migration.LambdaDispatcher
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.tasks.MessageType
import app.util.MessageUtils
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.fentera.fitness.models.response.CreateProfileRes
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.utils.ruler.RulerView
import com.fentera.skandikafitness.R

/**
 * @see BodyMeasurementsSelectionActivity
 */

class BodyMeasurementsObserver(
    private val activity: BodyMeasurementsSelectionActivity,
    private val index: Int
): (Any?) -> Unit {

    // Index 0 observes the loading state, 1 the profile creation result, any other index handles a click.
    override fun invoke(value: Any?) {
        // A value whose type does not match this instance's index fails its cast with a
        // ClassCastException.
        when (index) {
            0 -> onChanged(value as Boolean)
            1 -> onChanged(value as ApiResult)
            else -> onClick(value as View)
        }
    }

    private fun onClick(v: View) {
        // Every click runs validateSelection before proceed, and the clicked view itself is not
        // used.
        activity.validateSelection()
        activity.proceed()
    }

    private fun onChanged(t: Boolean) {
        // While loading, the back button and subtitle are disabled, the continue button stops
        // taking clicks, h() is called on it, and it is given the active primary background. When
        // loading ends, clickability returns and c() receives a LambdaDispatcher built with the
        // activity.
        if(t){
            (activity.binding().backButton as ImageView).isEnabled = false
            (activity.binding().subtitleView as TextView).isEnabled = false
            (activity.binding().rulerView as RulerView).isEnabled = true
            (activity.binding().continueButton as CircularProgressButton).h()
            (activity.binding().continueButton as CircularProgressButton).isClickable = false
            (activity.binding().continueButton as CircularProgressButton).background =
                ContextCompat.getDrawable(activity, R.drawable.bg_active_primary_button)
        }else{
            (activity.binding().backButton as ImageView).isEnabled = true
            (activity.binding().subtitleView as TextView).isEnabled = true
            (activity.binding().rulerView as RulerView).isEnabled = true
            (activity.binding().continueButton as CircularProgressButton).isClickable = true
            (activity.binding().continueButton as CircularProgressButton).c(LambdaDispatcher(7, activity))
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
                val email = response.userData?.email
                val socialAccountType = response.userData?.appUser?.socialAccountType
                val destination = response.userData?.appUser
                // Taken from the launching intent and copied onto the HomeActivity intent, so both
                // flows pass it on.
                val isFromAddProfile = activity.intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false)
                val intent = Intent(activity, HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK makes HomeActivity the root of a new task,
                // which removes the selection screens from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("IS_FROM_ADD_PROFILE", isFromAddProfile)
                if(isFromAddProfile){
                    // The token goes to ProfileSaveCallback as read, possibly null, because this
                    // branch has no empty check.
                    val authToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null)
                    activity.viewModel().submit(ProfileSaveCallback(response.data, authToken, activity, email, socialAccountType, destination, intent, 4))
                }else{
                    val authToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null)
                    // With no stored temporary token, the profile is not saved and no navigation
                    // happens.
                    if (authToken.isNullOrEmpty()) return
                    val profile = response.data ?: return
                    val mainProfile =
                        MainUserProfile(profile.id!!, true, authToken)
                    val localUserProfile =
                        profile.toLocalUserProfile(authToken, mainProfile.id, profile.isMain, true, email, socialAccountType = socialAccountType, allowNotification = destination?.allowNotification ?: true)

                    // The HomeActivity intent is handed to HomeNavigationCallback and is not
                    // started here.
                    activity.viewModel().saveLocalProfile(mainProfile, localUserProfile, HomeNavigationCallback(activity, intent, 1))
                }
            }
            else -> Unit
        }
    }
}
