package app.invite

import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserFragment
import camera.DevicePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class InviteTourCoroutine(private val fragment: InviteUserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends 40 ms before building the picker; requireActivity throws if the fragment is
        // detached by then.
        delay(40L)

        DevicePicker(
            context = fragment.requireActivity(),
            anchor = fragment.binding.root,
            language = fragment.languageCode,
            device = fragment::onDevice_Disconnected,
            start = { fragment.startMovementAnimation() }
        )
    }
}
