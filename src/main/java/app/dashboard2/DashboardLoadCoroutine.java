/*
 * Runs a two-argument suspend lambda that starts the dashboard loading for a HomeActivity. invoke
 * builds a fresh instance through create and runs its body once. The body first restarts the view
 * model's refresh. It then launches a UserProfileRefresher on the IO dispatcher, in the scope that
 * d_2.E gives for the view model. The body never suspends and returns Unit without waiting for the
 * launched work.
 */
package app.dashboard2;

import com.bumptech.glide.d_2;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import utils.CoroutineUtils;

public final class DashboardLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public DashboardLoadCoroutine(final HomeActivity activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each continuation gets its own instance that carries the same activity, so no state is
        // shared between runs.
        return new DashboardLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(final Object value, final Object value1) {
        final DashboardLoadCoroutine createResult = (DashboardLoadCoroutine) create((CoroutineScope) value, (Continuation) value1);
        createResult.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result ends the body here, before any refresh is started.
        CoroutineUtils.throwOnFailure(result);
        final HomeActivity homeActivity = this.activity;
        // The refresh is restarted before the profile refresher is launched, so both steps act on
        // the same view model in this order.
        HomeViewModel.restartRefresh(homeActivity.getViewModel());
        HomeViewModel viewModel = homeActivity.getViewModel();
        // The handler goes to the refresher along with the view model, and it keeps a reference
        // back to the activity.
        HomeActionHandler handler = new HomeActionHandler(homeActivity, 7);
        CoroutineUtils.launch(d_2.E(viewModel), Dispatchers.IO, 0, new UserProfileRefresher(viewModel, handler, null), 2);
        return Unit.INSTANCE;
    }
}
