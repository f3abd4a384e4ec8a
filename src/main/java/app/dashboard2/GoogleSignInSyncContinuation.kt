/*
 * Marks the view model busy, builds a Google auth request from the signed-in account's email and
 * ID token, and stamps a device id on it. It then collects the repository-backed auth flow into a
 * GoogleLoginCollector that holds both the account and this view model.
 */
package app.dashboard2

import app.auth2.GoogleAuthFlowCollector
import app.data.migration.RepositoryFlow as AuthFlowWrapper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.fentera.fitness.models.request.GoogleAuthReq
import com.fentera.fitness.ui.dashboard.HomeViewModel

suspend fun HomeViewModel.syncGoogleSignIn(
    gSignInAcct: GoogleSignInAccount,
    autoSync: Boolean,
    displayErrorMsg: Boolean
){
    // The busy flag is raised before the request is built, and this function never clears it.
    isBusy.value = true

    val authReq = GoogleAuthReq(
        email = gSignInAcct.email,
        extras = gSignInAcct,
        isAgreedTerms = autoSync,
        isNewsLatterSubscriber = displayErrorMsg,
        uid = gSignInAcct.idToken
    )
    authReq.deviceId = com.bumptech.glide.d_2.A(getApplication())

    val flow = AuthFlowWrapper(GoogleAuthFlowCollector(authRepository, authReq))

    flow.collect(GoogleLoginCollector(gSignInAcct, this))

}
