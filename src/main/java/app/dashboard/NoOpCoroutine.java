package app.dashboard;

import coroutines.v_2;

/**
 * Does no work and completes at once with fd.l_2.a. create builds a fresh instance holding only
 * the new completion.
 */
public final class NoOpCoroutine extends ld.f_2 implements rd.p_2 {


    public NoOpCoroutine(jd.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final jd.d_2 create(Object value, jd.d_2 completion) {
        return new NoOpCoroutine(completion);
    }

    @Override
    public final Object f(Object value, Object completion) {
        return ((NoOpCoroutine) create((v_2) value, (jd.d_2) completion)).invokeSuspend(fd.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kd.a_2 suspended = kd.a_2.COROUTINE_SUSPENDED;
        t.c_2.i0(value);
        return fd.l_2.a;
    }
}
