/*
 * Resuming stores the incoming result, sets the top bit of state without touching its lower bits,
 * and re-enters cacheZenraRex with a null list and this object, so the call continues from the
 * state kept here.
 */
package app.dashboard2;

import com.fentera.fitness.ui.dashboard.HomeViewModel;

import java.util.List;

/**
 * Suspension state for HomeViewModel.cacheZenraRex. It keeps the model and local profile
 * list across a suspend.
 */
public final class HomeViewModelLoadContinuation extends ld.c_2 {
    public int state;
    public HomeViewModel savedModel;
    public List localProfileList;
    public Object result;
    public final HomeViewModel viewModel;

    public HomeViewModelLoadContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return HomeViewModel.cacheZenraRex(this.viewModel, null, this);
    }
}
