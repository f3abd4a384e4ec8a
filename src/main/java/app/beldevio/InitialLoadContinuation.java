/*
 * Each run builds a fresh instance through create and does all its work in invokeSuspend, which
 * never suspends. The order of steps matters. Refresh is turned back on and an error view is
 * hidden first. The filter state then decides between clearing the search and reloading from page
 * 1. The device type request is launched last, on the view model.
 */
package app.beldevio;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.tasks.LoadingStatus;

import coroutines.e0_2;
import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioFragment;
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;

import kotlin.Unit;

import rd.p_2;

/**
 * Restores the list state of the screen and reloads the devices, fetching the device types when none are cached.
 */
public final class InitialLoadContinuation extends ld.f_2 implements p_2 {
    public final BeldeVioFragment fragment;

    public InitialLoadContinuation(BeldeVioFragment beldeVioFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = beldeVioFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InitialLoadContinuation(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        // The scope argument is only cast; the new instance runs with Unit as its input.
        return ((InitialLoadContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        ((FenteraSwipeRefreshLayout) this.fragment.getBinding().swipeRefreshLayout).setEnabled(true);
        // Only the ERROR status is hidden, so a LOADING or other state showing at this point
        // stays.
        if (((LoadingView) this.fragment.getBinding().loadingView).getCurrentStatus() == LoadingStatus.ERROR) {
            ((LoadingView) this.fragment.getBinding().loadingView).hide(false);
        }
        // With no filter active this branch resets the filter and the search field and does not
        // call loadDevices itself; only the other branch loads, after setting page to 1.
        if (this.fragment.getViewModel().filter.isFilterClear()) {
            this.fragment.getViewModel().filter.clearFilter();
            ((AppCompatEditText) this.fragment.getBinding().searchEditText).setText(null);
        } else {
            this.fragment.page = 1;
            this.fragment.loadDevices(1);
        }
        // The filter icon is made visible only when page is not 1 and a filter is set; otherwise
        // its visibility is left unchanged.
        if (this.fragment.page != 1 && !this.fragment.getViewModel().filter.isFilterClear()) {
            ((ImageView) this.fragment.getBinding().filterIcon).setVisibility(View.VISIBLE);
        }
        // BeldeVioFlowCollector replaces deviceTypes only with a non-empty list, so after a failed
        // or empty response it stays empty and this request runs again next time.
        if (this.fragment.getViewModel().deviceTypes.isEmpty()) {
            BeldeVioViewModel viewModel = this.fragment.getViewModel();
            t.c_2.O(com.bumptech.glide.d_2.E(viewModel), e0_2.b, 0, new DeviceListSuspend(viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
