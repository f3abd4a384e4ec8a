/*
 * Receives API results for a Google sign-in and routes them to HomeViewModel's state holders. The
 * constructor argument order fixes the mode: (account, model) gives a login-result handler, and
 * (model, account) gives a user-exists handler. a casts each value to ApiResult, delegates to
 * handleAuthResult, discards its return value and returns Unit.
 */
package app.dashboard2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.LoginRes;
import com.fentera.fitness.models.response.UserExistsRes;
import com.fentera.fitness.ui.dashboard.HomeViewModel;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

public final class GoogleLoginCollector implements fe.c_2 {
    public final int mode;
    public final GoogleSignInAccount account;
    public final HomeViewModel model;

    public GoogleLoginCollector(GoogleSignInAccount googleSignInAccount, HomeViewModel homeViewModel) {
        mode = 0;
        this.account = googleSignInAccount;
        this.model = homeViewModel;
    }
    public GoogleLoginCollector(HomeViewModel homeViewModel, GoogleSignInAccount googleSignInAccount) {
        mode = 1;
        this.model = homeViewModel;
        this.account = googleSignInAccount;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                handleAuthResult((ApiResult) obj, continuation);
                return unit;
            default:
                handleAuthResult((ApiResult) obj, continuation);
                return unit;
        }
    }

    // Mode 0 handles a login result, mode 1 handles a user-exists check.
    public final Object handleAuthResult(ApiResult apiResult, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GoogleSignInAccount googleSignInAccount = this.account;
        switch (mode) {
            case 0:
                // The login response is given the account before it is handed to loadingState, so
                // the account travels with the result. A result with no data passes through
                // unchanged.
                LoginRes loginRes = (LoginRes) apiResult.data;
                if (loginRes != null) {
                    loginRes.setGoogleSocialResponse(googleSignInAccount);
                }
                model.loadingState.i(apiResult);
                // isBusy is cleared after the result is handed over. This happens on every mode 0
                // call and on every mode 1 path except the one that starts a social login.
                model.isBusy.i(Boolean.FALSE);
                return unit;
            default:
                if (apiResult instanceof SuccessResult) {
                    final SuccessResult successResult = (SuccessResult) apiResult;
                    UserExistsRes userExistsRes = (UserExistsRes) successResult.data;
                    // A deactivated account is reported on loadingState, not sessionState, as an
                    // ErrorResult carrying error code 401. sessionState receives nothing in that
                    // case.
                    if (userExistsRes != null ? gd.v_2.c(userExistsRes.isDeactivated(), Boolean.TRUE) : false) {
                        androidx.lifecycle.g0_2 loadingState = model.loadingState;
                        ErrorResponse errorResponse = new ErrorResponse();
                        errorResponse.setErrorCode(new Integer(401));
                        loadingState.i(new ErrorResult(errorResponse));
                    } else {
                        UserExistsRes existingUser = (UserExistsRes) successResult.data;
                        // For an existing user, the terms and newsletter flags are read and passed
                        // with the account to a SocialLoginTask, which is given to t.c_2.O.
                        if (existingUser != null ? gd.v_2.c(existingUser.getUserExists(), Boolean.TRUE) : false) {
                            boolean agreedTerms = gd.v_2.c(existingUser.isAgreedTerms(), Boolean.TRUE);
                            boolean newsletterSubscriber = gd.v_2.c(existingUser.isNewsLatterSubscriber(), Boolean.TRUE);
                            model.getClass();
                            t.c_2.O(com.bumptech.glide.d_2.E(model), null, 0, new SocialLoginTask(model, googleSignInAccount, agreedTerms, newsletterSubscriber, null), 3);
                            // Returns before isBusy is set to false, leaving it as it was while
                            // the social login runs.
                            return unit;
                        } else {
                            // A success that is neither deactivated nor an existing user goes
                            // unchanged to sessionState, as does any non-success result.
                            model.sessionState.i(apiResult);
                        }
                    }
                } else {
                    model.sessionState.i(apiResult);
                }
                model.isBusy.i(Boolean.FALSE);
                return unit;
        }
    }
}
