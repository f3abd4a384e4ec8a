/*
 * Acts as a function object that finishes setup once a main profile has been saved, choosing its
 * work by the concrete activity passed as context. For sign-up and sign-in it starts two IO jobs
 * in the view model's scope and hands a ProfileSavedCallback on to removeDefaultLocalWorker. For
 * the four onboarding screens it turns the server UserProfile into a non-main local profile linked
 * to the saved main profile's id. That local profile is saved with a follow-up callback specific
 * to each screen.
 */
package app.agerange

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.auth.signin.ProfileSavedCallback
import app.base.BaseActivity
import app.birthdate.BirthdateRestartAction
import app.gender.HomeNavigationCallback
import app.height.TempTokenExitAction
import com.fentera.fitness.models.response.AppUser
import com.fentera.fitness.models.user.UserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.auth.selection.genderselection.GenderSelectionActivity
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity
import com.fentera.fitness.ui.auth.signup.SignUpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Invoked with the saved main profile; finishes the profile setup for the activity that created it.
 */
class ProfileSaveCallback(
    private val userProfile: UserProfile?,
    private val accessToken: String?,
    private val context: BaseActivity,
    private val userEmail: String?,
    private val socialAccountType: String?,
    private val appUser: AppUser?,
    private val intent: Intent?,
    private val kind: Int = 0
) : (MainUserProfile) -> Unit {

    override fun invoke(profile: MainUserProfile) {
        when (context) {
            is SignUpActivity -> {
                // Without a server profile id, nothing is started.
                val profileId = userProfile?.id ?: return
                val signUpViewModel = context.viewModel
                // Each of the two calls gets its own launch on IO, so nothing here orders
                // checkGuestAlreadyMain before removeDefaultLocalWorker.
                signUpViewModel.viewModelScope.launch(Dispatchers.IO) {
                    signUpViewModel.checkGuestAlreadyMain()
                }
                val viewModel = context.viewModel
                val callback = ProfileSavedCallback(
                    context, userProfile, accessToken, profile, userEmail, socialAccountType, appUser, intent!!, 1
                )
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.removeDefaultLocalWorker(profileId, callback)
                }
            }
            is SignInActivity -> {
                val profileId = userProfile?.id ?: return
                val signInViewModel = context.viewModel
                signInViewModel.viewModelScope.launch(Dispatchers.IO) {
                    signInViewModel.checkGuestAlreadyMain()
                }
                val viewModel = context.viewModel
                val callback = ProfileSavedCallback(
                    context, userProfile, accessToken, profile, userEmail, socialAccountType, appUser, intent!!, 0
                )
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.removeDefaultLocalWorker(profileId, callback)
                }
            }
            else -> {
                // A missing profile or token ends the call silently, with nothing saved.
                if (userProfile == null || accessToken == null) return
                // It is saved as an extra profile, not the main one, and points at the just-saved
                // main profile through mainProfileId.
                val localProfile = userProfile.toLocalUserProfile(
                    key = accessToken,
                    mainProfileId = profile.id,
                    isMainProfile = false,
                    isLoginUser = true,
                    email = userEmail,
                    socialAccountType = socialAccountType,
                    allowNotification = appUser?.allowNotification ?: true
                )

                // Any other activity type builds the local profile but never saves it.
                when (context) {
                    is AgeRangeSelectionActivity -> {
                        context.viewModel.saveLocalProfile(
                            userProfile = localProfile,
                            TokenClearAndLaunch(context, intent, 0)
                        )
                    }
                    is GenderSelectionActivity -> {
                        context.viewModel.saveLocalProfile(
                            userProfile = localProfile,
                            HomeNavigationCallback(context, intent, 0)
                        )
                    }
                    is BirthdateSelectionActivity -> {
                        context.viewModel.saveLocalProfile(
                            userProfile = localProfile,
                            BirthdateRestartAction(context, intent, 0)
                        )
                    }
                    is BodyMeasurementsSelectionActivity -> {
                        context.viewModel.saveLocalProfile(
                            userProfile = localProfile,
                            TempTokenExitAction(context, intent, 0)
                        )
                    }
                }
            }
        }
    }
}
