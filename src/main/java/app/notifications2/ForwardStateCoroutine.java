/*
 * Wraps a single call of a stored function on a stored ApiResult as a two-argument suspend block.
 * f builds a fresh copy bound to the given continuation through create, runs invokeSuspend on it
 * at once and returns Unit. invokeSuspend passes state to target and finishes without suspending.
 */
package app.notifications2;

import app.interceptor.ApiResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import rd.p_2;

public final class ForwardStateCoroutine extends ld.f_2 implements p_2 {
    public final Function1 target;
    public final ApiResult state;

    public ForwardStateCoroutine(final Function1 target, final ApiResult state, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // Each call makes a new instance that carries the same target and state, so one instance
        // can be launched many times. The first argument is ignored.
        return new ForwardStateCoroutine(this.target, this.state, continuation);
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        final ForwardStateCoroutine forwardStateCoroutine = (ForwardStateCoroutine) this.create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        forwardStateCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(o);
        this.target.invoke(this.state);
        return kotlin.Unit.INSTANCE;
    }
}
