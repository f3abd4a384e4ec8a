/*
 * Holds suspension state for HomeViewModel.fetchBleDeviceInfo. On resumption it records the
 * result, sets the top bit of state while keeping its lower bits, and calls fetchBleDeviceInfo
 * again with a null argument and this object.
 */
package app.dashboard2;

import com.fentera.fitness.ui.dashboard.HomeViewModel;

public final class HomeViewModelFetchContinuation extends ld.c_2 {
    public int state;
    public HomeViewModel savedModel;
    public String savedValue;
    public Object result;
    public final HomeViewModel viewModel;

    public HomeViewModelFetchContinuation(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.fetchBleDeviceInfo(null, this);
    }
}
