package app.ui

import app.auth2.LoginFlow
import app.data.migration.RepositoryFlow
import com.fentera.fitness.models.request.LoginReq
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The guest-password login GuestPasswordDialog.submitCredentials launches: the profile's e-mail and
 * the typed password go to the backend through the dialog's AuthRepository, as the sign-in screen
 * sends them (with the device id), and LoginResultCollector handles the result. The continuation
 * argument is the decompile's shape of a coroutine body and is not used.
 */
class SubmitCredentialsCoroutine(
    private val dialog: GuestPasswordDialog,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = LoginReq(email, password).apply {
            deviceId = com.bumptech.glide.d_2.A(dialog.requireContext())
        }
        RepositoryFlow(LoginFlow(dialog.callback, request)).collect(LoginResultCollector(dialog))
    }
}
