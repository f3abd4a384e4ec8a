/*
 * Runs one sign-in screen action, chosen by kind, when invoked with no arguments. Kinds 0 and 1
 * both give the sign-in button the bg_primary_button background. Kind 3 logs TAP_SOCIAL_LOGIN and
 * launches the Google sign-in intent through the activity's launcher. Any other kind wires
 * clChangeLanguage to a kind-5 SignInStateObserver through FragmentBinding.
 */
package app.auth.signin

import android.content.Intent
import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.content.Context
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.skandikafitness.R
import app.crashlytics.events.FragmentBinding

// Kind 2 supplies the notification manager; the other kinds run UI actions and return Unit.
internal class SignInOptionsAction(
    private val activity: SignInActivity,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val binding = activity.binding
                val bg = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.bg_primary_button)
                binding.btnSignIn.setBackground(bg)
            }

            1 -> {
                val binding = activity.binding
                val drawable = ContextCompat.getDrawable(
                    activity, R.drawable.bg_primary_button
                )
                binding.btnSignIn.setBackground(drawable)
            }

            2 -> {
                // This is the only early return; the cast throws if the service is not a
                // NotificationManager.
                return activity.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
            }

            3 -> {
                activity.analytics.logEvent("TAP_SOCIAL_LOGIN")
                activity.mGoogleSignInClient.d()
                val signIntent = activity.mGoogleSignInClient.b()
                // NO_ANIMATION together with overridePendingTransition(0, 0) below opens the
                // Google screen without a transition animation.
                signIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.googleSignInLauncher.launch(signIntent)
                activity.overridePendingTransition(0, 0)
            }

            else -> {
                val binding = activity.binding
                val clChangeLanguage = binding.clChangeLanguage
                val setOnClickListener = SignInStateObserver(
                    activity,
                    5
                )
                // The constructed FragmentBinding is not stored; only building it has an effect
                // here.
                FragmentBinding(
                    activity,
                    clChangeLanguage,
                    setOnClickListener
                )
            }
        }
        // Every branch except kind 2 falls through to this return of Unit.
        return Unit
    }
}
