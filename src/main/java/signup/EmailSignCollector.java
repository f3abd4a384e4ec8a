/*
 * Collects email sign-up results from a flow. Each emitted value is cast to ApiResult and passed
 * to the view model's emailSignResult. After that, a Loading that is not loading and is tagged
 * EMAIL_SIGN is passed to loadingStatus.
 */
package signup;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import app.interceptor.ApiResult;

import com.fentera.fitness.models.other.Loading;
import com.fentera.fitness.ui.auth.signup.SignUpViewModel;

public final class EmailSignCollector implements FlowCollector {
    public EmailSignCollector(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A value that is not an ApiResult throws ClassCastException here.
        ApiResult apiResult = (ApiResult) obj;
        viewModel.emailSignResult.i(apiResult);
        viewModel.loadingStatus.i(new Loading(false, Loading.FROM.EMAIL_SIGN));
        return Unit.INSTANCE;
    }

    public final SignUpViewModel viewModel;
}
