package ui.about

import com.fentera.fitness.ui.dashboard.more.about.AboutAppFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The "support" link of the about screen: reads the current local profile (Room, so off the main
 * thread), then composes the support e-mail for it on the main thread (AboutAppSuspendAction).
 * The trailing Continuation the caller passes is the decompile's; it is not used.
 */
class AboutAppLinkAction(
    private val fragment: AboutAppFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = fragment.userProfileDao.getCurrentLocalProfile()
        @Suppress("UNCHECKED_CAST")
        val compose = AboutAppSuspendAction(fragment, profile, null) as suspend CoroutineScope.() -> Unit
        withContext(Dispatchers.Main, compose)
    }
}
