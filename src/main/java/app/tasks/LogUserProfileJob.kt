/*
 * Logs one analytics event for an AnalyticsTracker. run first sets the current local profile's id
 * as the user ID, then logs the event whether or not a profile exists.
 */
package app.tasks

import android.os.Bundle
import app.util.SessionHelper
import com.google.gson.Gson

class LogUserProfileJob(
    private val owner: AnalyticsTracker,
    private val eventName: String,
    private val params: Bundle,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val userProfile = owner.userProfileDao.getCurrentLocalProfile()
        userProfile?.let {
            owner.firebaseAnalytics?.setUserId(it.id.toString())
            SessionHelper.assertTagMessage(owner.tag, "User ID : ${it.id}")
        }

        // When firebaseAnalytics is null, the event is skipped, but the tag message below is still
        // written.
        owner.firebaseAnalytics?.logEvent(eventName, params)
        SessionHelper.assertTagMessage(owner.tag, "$eventName :: $params")
    }

}
