/*
 * Collects the reply to a user-exists check made after Google sign-in and picks one of three
 * outcomes. A deactivated account becomes an ErrorResult with code 401 on loginResult. An existing
 * account starts GoogleSignInBlock with the account and the user's terms and newsletter flags.
 * Anything else, including errors and a success with no data, goes to userExistsResult. The first
 * and last outcomes reset loading for GOOGLE_SIGN_IN, while the second leaves it unchanged here.
 */
package signup;

import coroutines.builders.CoroutineUtils;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import lang.internal.Intrinsics;
import kotlin.Unit;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.UserExistsRes;
import com.fentera.fitness.ui.auth.signup.SignUpViewModel;

public final class UserExistsCollector implements FlowCollector {

    public UserExistsCollector(GoogleSignInAccount account, SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        this.$account = account;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof SuccessResult) {
            UserExistsRes data = (UserExistsRes) apiResult.data;
            // The deactivated check runs before the existence check, so a deactivated existing
            // user takes the 401 path. A null flag counts as false.
            if (data == null ? false : Intrinsics.areEqual(data.isDeactivated(), Boolean.TRUE)) {
                ErrorResponse response = new ErrorResponse();
                response.setErrorCode(Integer.valueOf(401));
                viewModel.loginResult.i(new ErrorResult(response));
                viewModel.loadingStatus.i(new Loading(false, Loading.FROM.GOOGLE_SIGN_IN));
                return Unit.INSTANCE;
            }
            if (data == null ? false : Intrinsics.areEqual(data.getUserExists(), Boolean.TRUE)) {
                // A null isAgreedTerms or isNewsLatterSubscriber yields false, so only an explicit
                // TRUE passes true to GoogleSignInBlock.
                boolean areEqual = Intrinsics.areEqual(data.isAgreedTerms(), Boolean.TRUE);
                boolean areEqual2 = Intrinsics.areEqual(data.isNewsLatterSubscriber(), Boolean.TRUE);
                SignUpViewModel signUpViewModel = viewModel;
                GoogleSignInAccount googleSignInAccount = $account;
                CoroutineUtils.launch(com.bumptech.glide.d_2.E(signUpViewModel), null, 0,
                        new GoogleSignInBlock(signUpViewModel, googleSignInAccount, areEqual, areEqual2, null), 3);
                return Unit.INSTANCE;
            }
        }

        viewModel.userExistsResult.i(apiResult);
        viewModel.loadingStatus.i(new Loading(false, Loading.FROM.GOOGLE_SIGN_IN));
        return Unit.INSTANCE;
    }

    public final SignUpViewModel viewModel;
    public final GoogleSignInAccount $account;
}
