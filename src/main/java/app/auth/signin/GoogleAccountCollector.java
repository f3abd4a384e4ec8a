package app.auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.models.response.LoginRes;
import com.fentera.fitness.ui.auth.login.SignInViewModel;

import app.interceptor.ApiResult;

/**
 * Collector for the Google login result — attaches the chosen
 * [GoogleSignInAccount] to the payload, republishes the result on the
 * login live data and ends the Google loading state.
 */
public final class GoogleAccountCollector implements fe.c_2 {
    public final GoogleSignInAccount account;
    public final SignInViewModel model;

    /**
     * @param account The Google account picked by the user.
     * @param model   The SignInViewModel whose live data is updated.
     */
    public GoogleAccountCollector(GoogleSignInAccount account, SignInViewModel model) {
        this.account = account;
        this.model = model;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        LoginRes loginRes = (LoginRes) apiResult.data;
        if (loginRes != null) {
            loginRes.setGoogleSocialResponse(account);
        }
        SignInViewModel model = this.model;
        model.loginLiveData.i(apiResult);
        model.loadingLiveData.i(new Loading(false, Loading.FROM.GOOGLE_SIGN_IN));
        return kotlin.Unit.INSTANCE;
    }
}
