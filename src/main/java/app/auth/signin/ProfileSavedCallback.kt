/*
 * Finishes a sign-in or sign-up flow once an integer result arrives. It stores the user profile
 * locally, adds IS_MAIN_PROFILE to the outgoing intent when the value is positive, then starts
 * that intent and finishes the screen. The context must be a SignInActivity for kind 0 and a
 * SignUpActivity otherwise. The sign-up branch also launches userInGuestNotMainCheck, whose result
 * goes to a CallbackLambda holding the same intent.
 */
package app.auth.signin

import android.content.Intent
import app.base.BaseActivity
import app.data.migration.CallbackLambda
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.util.SessionHelper
import com.fentera.fitness.models.response.AppUser
import com.fentera.fitness.models.user.UserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.auth.signup.SignUpActivity
import signup.userInGuestNotMainCheck
import kotlinx.coroutines.launch

// Kind 0 finishes the sign-in flow, any other kind the sign-up flow.
internal class ProfileSavedCallback(
    private val context: BaseActivity,
    private val userProfile: UserProfile,
    private val token: String?,
    private val mainProfile: MainUserProfile,
    private val displayName: String?,
    private val photoUrl: String?,
    private val appUser: AppUser?,
    private val intent: Intent,
    private val kind: Int,
) : (Int) -> Unit {
    /**
     * Both counts build the same local profile from the same arguments, and only the intent extra
     * differs. The third argument is whether mainProfile.id equals userProfile.user.
     */
    override operator fun invoke(count: Int) {
        when (kind) {
            // Precondition: context is a SignInActivity and token is non-null, or the cast or
            // token!! throws.
            0 -> {
                if (count > 0) {
                    (context as SignInActivity).viewModel.addLocalUserProfile(
                        userProfile.toLocalUserProfile(
                            token!!, mainProfile.id, mainProfile.id == userProfile.user, true,
                            displayName, null, photoUrl, appUser?.allowNotification ?: true
                        )
                    )
                    SessionHelper.assertTagMessage("SignInActivity", "IS_MAIN_PROFILE => true")
                    // For example, count 1 sets the extra, while count 0 sends the intent without
                    // it, so the next screen finds it absent.
                    intent.putExtra("IS_MAIN_PROFILE", true)
                } else {
                    (context as SignInActivity).viewModel.addLocalUserProfile(
                        userProfile.toLocalUserProfile(
                            token!!, mainProfile.id, mainProfile.id == userProfile.user, true,
                            displayName, null, photoUrl, appUser?.allowNotification ?: true
                        )
                    )
                }

                // The token is stored as the current user before the next screen starts.
                PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, token)
                val activity = context as SignInActivity
                com.bumptech.glide.d_2.J(activity, intent, 0, 0)
                activity.finish()
            }

            else -> {
                // Precondition: context is a SignUpActivity here; unlike the sign-in branch, no
                // log line is written.
                if (count > 0) {
                    (context as SignUpActivity).viewModel
                        .addLocalUserProfile(
                            userProfile.toLocalUserProfile(
                                token!!, mainProfile.id, mainProfile.id == userProfile.user, true,
                                displayName, null, photoUrl, appUser?.allowNotification ?: true
                            )
                        )
                    intent.putExtra("IS_MAIN_PROFILE", true)
                } else {
                    (context as SignUpActivity).viewModel
                        .addLocalUserProfile(
                            userProfile.toLocalUserProfile(
                                token!!, mainProfile.id, mainProfile.id == userProfile.user, true,
                                displayName, null, photoUrl, appUser?.allowNotification ?: true
                            )
                        )
                }
                // This local val shadows the context property, giving it the SignUpActivity type.
                val context = context as SignUpActivity
                val viewModel = context.viewModel
                // userProfile.id is read now but forced with !! inside the coroutine, so a null id
                // throws there, not here.
                val intValue = userProfile.id
                val id = mainProfile.id
                val callback = CallbackLambda(
                    6,
                    intent
                )
                // The launched check is not awaited. The intent starts and the screen finishes on
                // the next lines while the check may still be running.
                com.bumptech.glide.d_2.E(viewModel).launch(ce.e0_2.b) {
                    userInGuestNotMainCheck(
                        viewModel,
                        intValue!!,
                        id,
                        { callback.invoke(it) }
                    )
                }
                com.bumptech.glide.d_2.J(context, intent, 0, 0)
                context.finish()
            }
        }
    }
}
