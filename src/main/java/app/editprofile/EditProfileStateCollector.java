/*
 * Forwards each API result that a flow emits into the edit-profile view model. Index 0 fills the
 * primary result and any other index fills the secondary one.
 */
package app.editprofile;

import app.interceptor.ApiResult;

import com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel;

import kotlin.coroutines.Continuation;

import flow.ValueCollector;

import kotlin.Unit;

/** Publishes collected results to the view model; index selects the target result. */
public final class EditProfileStateCollector implements ValueCollector {
    public final int index;
    public final EditProfileViewModel viewModel;

    public EditProfileStateCollector(EditProfileViewModel editProfileViewModel, int i) {
        this.index = i;
        this.viewModel = editProfileViewModel;
    }

    @Override // flow.ValueCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        // Both branches do the same thing; the split on index happens in onResult.
        switch (this.index) {
            case 0:
                onResult((ApiResult) obj, continuation);
                return result;
            default:
                onResult((ApiResult) obj, continuation);
                return result;
        }
    }

    public final Object onResult(ApiResult apiResult, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The result is set before loading is cleared, so an observer that reacts to
                // loading false already finds the new result.
                this.viewModel.primaryResult.setValue(apiResult);
                this.viewModel.loading.setValue(Boolean.FALSE);
                return result;
            // Any index other than 0, not only 1, lands here.
            default:
                this.viewModel.secondaryResult.setValue(apiResult);
                this.viewModel.loading.setValue(Boolean.FALSE);
                return result;
        }
    }
}
