package app.auth.signin;

import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.ui.auth.login.SignInViewModel;

import app.interceptor.ApiResult;

/**
 * Collector for the email-sign-in response — forwards the ApiResult to the
 * view model's login live data and ends the email loading state.
 */
public final class EmailSignInCollector implements fe.c_2 {
    public final SignInViewModel model;

    /** @param model The SignInViewModel whose login and loading live data are updated. */
    public EmailSignInCollector(SignInViewModel model) {
        this.model = model;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        SignInViewModel model = this.model;
        // Every result, success or error, is published first, then the email loading state is set
        // to false.
        model.loginLiveData.i(apiResult);
        model.loadingLiveData.i(new Loading(false, Loading.FROM.EMAIL_SIGN));
        return kotlin.Unit.INSTANCE;
    }
}
