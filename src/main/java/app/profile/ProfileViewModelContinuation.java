/*
 * Holds the state of a suspended ProfileViewModel.syncFavourites call: saved values, the resume
 * label and the last result. When resumed, it records the result, sets the top bit of label and
 * calls syncFavourites again with itself as the continuation.
 */
package app.profile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel;

public final class ProfileViewModelContinuation extends ContinuationImpl {

    public int savedInt;
    public Object savedFirst;
    public Object savedSecond;
    public int label;
    public Object result;
    public ProfileViewModel viewModel;
    /**
     * The view model that the resumed syncFavourites call is run against.
     */
    public final ProfileViewModel targetViewModel;

    public ProfileViewModelContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.targetViewModel = profileViewModel;
    }

    @Override // app.coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj2 = ProfileViewModel.syncFavourites(this.targetViewModel, null, 0, null, this);
        return obj2;
    }
}
