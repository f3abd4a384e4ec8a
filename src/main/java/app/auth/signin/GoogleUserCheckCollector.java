package app.auth.signin;

import androidx.lifecycle.g0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.UserExistsRes;
import com.fentera.fitness.ui.auth.login.SignInViewModel;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

/**
 * Collector for the "does this Google user exist?" check:
 *   - deactivated account → publishes an ErrorResult with code 401 on the
 *     login live data and ends the loading state.
 *   - existing account → launches [GoogleAuthCoroutine] with the terms and
 *     newsletter flags.
 *   - otherwise, or on failure → publishes the result on the user-exists
 *     live data and ends the loading state.
 */
public final class GoogleUserCheckCollector implements fe.c_2 {
    public final SignInViewModel model;
    public final GoogleSignInAccount account;

    /**
     * @param account The Google account the user selected.
     * @param model   The SignInViewModel running the Google checks.
     */
    public GoogleUserCheckCollector(GoogleSignInAccount account, SignInViewModel model) {
        this.model = model;
        this.account = account;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        g0_2 liveData;
        Loading loading;
        ApiResult apiResult = (ApiResult) obj;
        SignInViewModel model = this.model;
        if (apiResult instanceof SuccessResult) {
            UserExistsRes userExistsRes = (UserExistsRes) apiResult.data;
            // A null payload counts as neither deactivated nor existing. A null flag does not
            // equal TRUE, so only an explicit true matches.
            if (!(userExistsRes != null ? gd.v_2.c(userExistsRes.isDeactivated(), Boolean.TRUE) : false)) {
                UserExistsRes userExistsRes2 = (UserExistsRes) apiResult.data;
                if (userExistsRes2 != null ? gd.v_2.c(userExistsRes2.getUserExists(), Boolean.TRUE) : false) {
                    Boolean isAgreedTerms = userExistsRes2.isAgreedTerms();
                    Boolean bool = Boolean.TRUE;
                    // Terms and newsletter flags are false unless the response holds an explicit
                    // true.
                    boolean isAgreed = gd.v_2.c(isAgreedTerms, bool);
                    boolean isNewsSubs = gd.v_2.c(userExistsRes2.isNewsLatterSubscriber(), bool);
                    GoogleSignInAccount account = this.account;
                    model.getClass();
                    // On this path only, the Google loading state is not ended here.
                    t.c_2.O(com.bumptech.glide.d_2.E(model), null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> GoogleAuthCoroutineKt.googleAuthCoroutine(model, account, isAgreed, isNewsSubs, (kotlin.coroutines.Continuation) cont), 3);
                } else {
                    model.userExistsLiveData.i(apiResult);
                    liveData = model.loadingLiveData;
                    loading = new Loading(false, Loading.FROM.GOOGLE_SIGN_IN);
                    liveData.i(loading);
                }
            } else {
                // A deactivated account is reported on the login live data, not the user-exists
                // one. It arrives as an ErrorResult whose only field set is error code 401.
                g0_2 loginLiveData = model.loginLiveData;
                ErrorResponse errorResponse = new ErrorResponse();
                errorResponse.setErrorCode(new Integer(401));
                loginLiveData.i(new ErrorResult(errorResponse));
                liveData = model.loadingLiveData;
                loading = new Loading(false, Loading.FROM.GOOGLE_SIGN_IN);
                liveData.i(loading);
            }
        } else {
            // Failures are also published on userExistsLiveData, so its observers receive
            // ErrorResult as well as success.
            model.userExistsLiveData.i(apiResult);
            liveData = model.loadingLiveData;
            loading = new Loading(false, Loading.FROM.GOOGLE_SIGN_IN);
            liveData.i(loading);
        }
        return kotlin.Unit.INSTANCE;
    }
}
