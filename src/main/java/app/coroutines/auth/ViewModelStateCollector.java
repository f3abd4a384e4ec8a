/*
 * Collects ApiResult values from a flow and writes each into a SetPasswordViewModel, clearing the
 * loading flag as it goes. Type 0 targets signUpResult and any other type targets passwordResult.
 */
package app.coroutines.auth;

import com.fentera.fitness.ui.auth.setpassword.SetPasswordViewModel;

import app.interceptor.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelStateCollector implements FlowCollector {
    public final int type;
    public final SetPasswordViewModel viewModel;

    public ViewModelStateCollector(SetPasswordViewModel setPasswordViewModel, int i) {
        this.type = i;
        this.viewModel = setPasswordViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The emitted value is cast to ApiResult, so a flow of another type fails here.
        switch (this.type) {
            case 0:
                updateState((ApiResult) obj, continuation);
                return Unit.INSTANCE;
            default:
                updateState((ApiResult) obj, continuation);
                return Unit.INSTANCE;
        }
    }

    /**
     * updateState never suspends: it returns Unit.INSTANCE directly and does not use the
     * continuation.
     */
    public final Object updateState(ApiResult apiResult, Continuation continuation) {
        switch (this.type) {
            // The order differs by type: type 0 hands Boolean.FALSE to loading.i before setting
            // signUpResult, while the other types set passwordResult first and clear loading
            // afterwards.
            case 0:
                this.viewModel.loading.i(Boolean.FALSE);
                this.viewModel.signUpResult.i(apiResult);
                return Unit.INSTANCE;
            default:
                this.viewModel.passwordResult.i(apiResult);
                this.viewModel.loading.i(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
