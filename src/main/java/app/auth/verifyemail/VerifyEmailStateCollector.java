/*
 * Routes each emitted ApiResult to one of the view model's result holders, chosen by a fixed
 * index: 0 goes to verifyOtpResult, 1 to setPasswordResult, 2 to resendOtpResult, and any other
 * value to forgotPasswordResult. a casts the value and passes it to dispatchState; for indexes
 * other than 0 and 1, the loading holder is also given false after the result.
 */
package app.auth.verifyemail;

import com.fentera.fitness.ui.auth.verifyemail.VerifyEmailViewModel;

import app.interceptor.ApiResult;

public final class VerifyEmailStateCollector implements fe.c_2 {
    public final int index;
    public final VerifyEmailViewModel viewModel;

    public VerifyEmailStateCollector(VerifyEmailViewModel verifyEmailViewModel, int i) {
        this.index = i;
        this.viewModel = verifyEmailViewModel;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                dispatchState((ApiResult) obj, continuation);
                return unit;
            case 1:
                dispatchState((ApiResult) obj, continuation);
                return unit;
            case 2:
                dispatchState((ApiResult) obj, continuation);
                return unit;
            default:
                dispatchState((ApiResult) obj, continuation);
                return unit;
        }
    }

    public final Object dispatchState(ApiResult apiResult, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        VerifyEmailViewModel verifyEmailViewModel = this.viewModel;
        switch (i) {
            case 0:
                verifyEmailViewModel.verifyOtpResult.i(apiResult);
                return unit;
            case 1:
                verifyEmailViewModel.setPasswordResult.i(apiResult);
                return unit;
            case 2:
                verifyEmailViewModel.resendOtpResult.i(apiResult);
                // The result goes to its holder before loading is given false.
                verifyEmailViewModel.loading.i(Boolean.FALSE);
                return unit;
            default:
                verifyEmailViewModel.forgotPasswordResult.i(apiResult);
                verifyEmailViewModel.loading.i(Boolean.FALSE);
                return unit;
        }
    }
}
