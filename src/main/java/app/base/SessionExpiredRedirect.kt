/*
 * Sends the user to SignInActivity with the token-expiry message after signing the stored profile
 * out and calling removeLocalIsDefault. It then finishes the activity.
 */
package app.base

import android.content.Intent
import com.bumptech.glide.d_2
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.skandikafitness.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionExpiredRedirect(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {
    /** The form ScopedAction launches it in: the activity, then the continuation (always null). */
    constructor(activity: BaseActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val signInIntent = Intent(activity, SignInActivity::class.java)
        signInIntent.putExtra("MESSAGE_ALERT", activity.getString(R.string.token_expire_message))
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back cannot return to
        // screens of the expired session.
        signInIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.userProfileDao.signOut()
        activity.userProfileDao.removeLocalIsDefault()
        d_2.J(activity, signInIntent, 0, 0)
        activity.finish()
    }
}
