/*
 * Holds the state that HomeViewModel.cacheFavouritePrograms needs across its suspension points.
 * The L$ and I$0 fields keep its locals, and label keeps where it resumes. invokeSuspend records
 * the resume result, flags label and calls the function again with this object as its
 * continuation.
 */
package app.dashboard2;

import com.fentera.fitness.ui.dashboard.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeViewModelCoroutine extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object L$1;
    public Object L$2;

    public int I$0;
    public int label;
    public Object result;

    public final HomeViewModel model;

    public HomeViewModelCoroutine(final HomeViewModel model, final Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;

        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;

        // The other arguments are placeholders, because on resume the function reads its saved
        // locals from this object's fields instead.
        return HomeViewModel.cacheFavouritePrograms(model, null, 0, null, this);
    }
}
