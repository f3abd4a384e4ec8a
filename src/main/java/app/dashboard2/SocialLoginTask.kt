package app.dashboard2

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The Google profile chosen in the switcher belongs to an existing account: it signs in with
 * Google (syncGoogleSignIn), keeping the account's stored terms and newsletter choices.
 */
class SocialLoginTask(
    private val model: HomeViewModel,
    private val account: GoogleSignInAccount,
    private val agreedTerms: Boolean,
    private val newsletterSubscriber: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.syncGoogleSignIn(account, agreedTerms, newsletterSubscriber)
    }
}
