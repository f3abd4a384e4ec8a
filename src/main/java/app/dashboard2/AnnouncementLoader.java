/*
 * Wraps a single suspend call in a Kotlin SuspendLambda. create clones the view model and token
 * into a new instance, invoke starts it with Unit, and invokeSuspend calls
 * announcementTokenCoroutine once. The label field tells a first entry from a resume. The call's
 * own result is discarded, and Unit is returned on both paths once it completes.
 */
package app.dashboard2;

import com.fentera.fitness.ui.dashboard.HomeViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with a CoroutineScope receiver, launched on the home view model's scope.
 * Loads the announcements for the push token (announcementTokenCoroutine); AnnouncementHandler shows them from healthState.
 */
public final class AnnouncementLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final String token;
    /**
     * 0 until the request is started and 1 afterward; invokeSuspend treats any nonzero value as a
     * resume.
     */
    public int label;

    public AnnouncementLoader(final HomeViewModel viewModel, final String token, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The scope argument is not stored; only the captured view model and token carry over.
        return new AnnouncementLoader(viewModel, token, continuation);
    }

    @Override
    public final Object invoke(final Object value, final Object value1) {
        // Creates a fresh instance per launch and runs its first step with Unit.
        return ((AnnouncementLoader) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before calling, so a suspended request resumes into the else branch and does not
            // send again.
            label = 1;
            // The suspension marker is passed straight up; any other return means the request
            // finished without suspending.
            if (AnnouncementTokenCoroutineKt.announcementTokenCoroutine(viewModel, token, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            // Resumed after the request suspended; a failure is rethrown.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
