/*
 * Holds an empty coroutine body: f builds a new instance through create and runs it, and the run
 * ends at once with Unit.
 */
package app.dashboard;

import kotlinx.coroutines.CoroutineScope;

/**
 * Does no work and completes at once with kotlin.Unit.INSTANCE. create builds a fresh instance holding only
 * the new completion.
 */
public final class NoOpCoroutine extends ld.f_2 implements rd.p_2 {


    public NoOpCoroutine(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NoOpCoroutine(completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        // value must be a CoroutineScope and completion a Continuation; any other type fails with
        // ClassCastException before the body runs.
        return ((NoOpCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to t.c_2.i0 first, as in the other coroutine bodies here.
        t.c_2.i0(value);
        return kotlin.Unit.INSTANCE;
    }
}
