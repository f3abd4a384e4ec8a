/*
 * After a 40 ms pause, opens a DevicePicker on the fragment's activity, anchored to its
 * clChangeLanguage view with its languageCode, passing ToggleLanguageArrowCoroutine(fragment, 0)
 * and CallbackLambda(13, fragment) along.
 */
package app.invite

import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserFragment
import camera.DevicePicker
import app.data.migration.CallbackLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class InviteTourCoroutine(private val fragment: InviteUserFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // delay suspends rather than blocks, so the calling thread stays free during the pause.
        delay(40L)

        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the delay ends.
        DevicePicker(
            fragment.requireActivity(),
            fragment.binding.clChangeLanguage,
            fragment.languageCode,
            ToggleLanguageArrowCoroutine(fragment, 0),
            CallbackLambda(13, fragment)
        )
    }
}
