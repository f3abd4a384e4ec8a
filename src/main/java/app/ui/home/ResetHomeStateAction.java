/*
 * Suspend lambda that resets the home view model: it posts null to the session and announcement
 * LiveData, empties sessions and processedSessions, and blanks the date range and lastSyncDate.
 */
package app.ui.home;

import com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutinehelpers.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Clears the session data and filters held by HomeFragmentViewModel.
 */
public final class ResetHomeStateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragmentViewModel viewModel;

    public ResetHomeStateAction(HomeFragmentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetHomeStateAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ResetHomeStateAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        CoroutineUtils.throwOnFailure(obj);

        HomeFragmentViewModel viewModel = this.viewModel;
        // postValue hands null to observers on the main thread, so this can run from a background
        // dispatcher.
        viewModel.sessionsLiveData.postValue(null);
        viewModel.announcementLiveData.postValue(null);
        viewModel.sessions.clear();
        viewModel.processedSessions.clear();
        viewModel.setDateRange("");
        viewModel.lastSyncDate = "";
        return Unit.INSTANCE;
    }
}
