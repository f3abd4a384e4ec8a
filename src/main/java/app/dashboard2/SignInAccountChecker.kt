/*
 * For a Google sign-in account, either runs a full sign-in sync or checks whether the user exists;
 * it can be launched directly as a coroutine block, where invoke delegates to check.
 */
package app.dashboard2

import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.fentera.fitness.models.request.UserExistsReq
import com.fentera.fitness.ui.dashboard.HomeViewModel
import kotlinx.coroutines.launch

class SignInAccountChecker(
    private val forceRefresh: Boolean,
    private val viewModel: HomeViewModel,
    private val account: GoogleSignInAccount,
    private val isFirstLaunch: Boolean,
    private val isSilent: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The form CrashlyticsCallback 7 launches: the trailing continuation is the decompile's shape
     * of a coroutine body and is not used.
     */
    constructor(
        forceRefresh: Boolean,
        viewModel: HomeViewModel,
        account: GoogleSignInAccount,
        isFirstLaunch: Boolean,
        isSilent: Boolean,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : this(forceRefresh, viewModel, account, isFirstLaunch, isSilent)

    /**
     * The scope argument is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = check()

    /** Запускает синхронизацию входа через Google либо проверяет, существует ли пользователь */
    suspend fun check() {
        // With forceRefresh the sync runs in a new viewModelScope coroutine, so check returns
        // without waiting for it; isSilent is passed on unchanged as displayErrorMsg.
        if (forceRefresh) {
            viewModel.viewModelScope.launch {
                viewModel.syncGoogleSignIn(
                    gSignInAcct = account,
                    autoSync = isFirstLaunch,
                    displayErrorMsg = isSilent
                )
            }
        } else {
            // Marks the view model busy, then suspends until the userExists flow completes,
            // passing each emission to GoogleLoginCollector with the account.
            viewModel.isBusy.setValue(true)

            val request = UserExistsReq(account.email, true)
            val flow1 = viewModel.remoteApi.userExists(request)
            
            flow1.collect(GoogleLoginCollector(viewModel, account))
        }
    }
}
