/*
 * Puts the devices screen into the same visual state as the 7872 error branch of
 * BeldeVioStateHandler: the same text and image, refresh off and the filter icon hidden. It
 * differs only in passing NO_NETWORK_ACTION to LoadingView instead of NETWORK_ERROR_ACTION. Each
 * run builds a fresh instance through create and finishes inside invokeSuspend without suspending.
 */
package app.beldevio;

import android.view.View;
import android.widget.ImageView;

import app.actions.LoadingViewActions;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.skandikafitness.R;

import kotlin.Unit;

import rd.p_2;

/**
 * Shows the no-network state and disables pull to refresh.
 */
public final class NoNetworkContinuation extends ld.f_2 implements p_2 {
    public final BeldeVioFragment fragment;

    public NoNetworkContinuation(BeldeVioFragment beldeVioFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = beldeVioFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NoNetworkContinuation(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((NoNetworkContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        ((FenteraSwipeRefreshLayout) this.fragment.getBinding().swipeRefreshLayout).setEnabled(false);
        LoadingView loadingView = (LoadingView) this.fragment.getBinding().loadingView;
        gd.v_2.k("loadingView", loadingView);
        LoadingView.showError(loadingView, this.fragment.getString(R.string.no_network_available), new Integer(R.drawable.no_network_available), null, null, null, LoadingViewActions.NO_NETWORK_ACTION, 28);
        ((ImageView) this.fragment.getBinding().filterIcon).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
