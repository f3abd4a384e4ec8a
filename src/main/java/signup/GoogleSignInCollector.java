/*
 * Collects Google sign-in login results from a flow. Each LoginRes payload is stamped with the
 * Google account captured at construction before the whole ApiResult is passed to loginResult, so
 * the payload already carries the account when loginResult receives it. Loading status tagged
 * GOOGLE_SIGN_IN is then reset to not loading.
 */
package signup;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import app.interceptor.ApiResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.models.response.LoginRes;
import com.fentera.fitness.ui.auth.signup.SignUpViewModel;

public final class GoogleSignInCollector implements FlowCollector {

    public GoogleSignInCollector(GoogleSignInAccount account, SignUpViewModel viewModel) {
        this.$account = account;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        LoginRes loginRes = (LoginRes) apiResult.data;
        // A result with null data is passed on unchanged, with no account attached.
        if (loginRes != null) {
            loginRes.setGoogleSocialResponse($account);
        }

        viewModel.loginResult.i(apiResult);
        viewModel.loadingStatus.i(new Loading(false, Loading.FROM.GOOGLE_SIGN_IN));
        return Unit.INSTANCE;
    }

    public final GoogleSignInAccount $account;
    public final SignUpViewModel viewModel;
}
