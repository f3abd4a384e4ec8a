package app.notifications2;

import app.interceptor.ApiResult;

import coroutines.v_2;

import rd.l_2;
import rd.p_2;

/**
 * Passes the captured state to target exactly once. The body has no suspension point, so it always
 * finishes on its first run.
 */
public final class ForwardStateCoroutine extends ld.f_2 implements p_2 {
    public final l_2 target;
    public final ApiResult state;

    public ForwardStateCoroutine(final l_2 target, final ApiResult state, final jd.d_2 continuation) {
        super(2, continuation);
        this.target = target;
        this.state = state;
    }

    @Override
    public final jd.d_2 create(final Object o, final jd.d_2 continuation) {
        // Each start gets a new instance carrying the same target and state.
        return new ForwardStateCoroutine(this.target, this.state, continuation);
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        // The result of invokeSuspend is discarded, and the unit value is always returned.
        final ForwardStateCoroutine forwardStateCoroutine = (ForwardStateCoroutine) this.create((v_2) o, (jd.d_2) o2);
        final fd.l_2 instance = fd.l_2.a;
        forwardStateCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kd.a_2 suspended = kd.a_2.COROUTINE_SUSPENDED;
        t.c_2.i0(o);
        this.target.h(this.state);
        return fd.l_2.a;
    }
}
