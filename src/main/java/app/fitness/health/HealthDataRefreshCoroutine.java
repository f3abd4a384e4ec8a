package app.fitness.health;

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment;

/**
 * The body has no suspension point: it only refreshes the fragment's connection UI once and
 * completes.
 */
public final class HealthDataRefreshCoroutine extends ld.f_2 implements rd.p_2 {
    public final HealthDataFragment fragment;

    public HealthDataRefreshCoroutine(HealthDataFragment healthDataFragment, jd.d_2 continuation) {
        super(2, continuation);
        this.fragment = healthDataFragment;
    }

    @Override
    public final jd.d_2 create(Object obj, jd.d_2 continuation) {
        return new HealthDataRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given scope and runs it straight away.
        HealthDataRefreshCoroutine coroutine = (HealthDataRefreshCoroutine) create((ce.v_2) obj, (jd.d_2) obj2);
        fd.l_2 unit = fd.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kd.a_2 suspended = kd.a_2.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        int defaultFlag = HealthDataFragment.DEFAULT_FLAG;
        // This runs after HealthDataSignOutCoroutine has cleared the stored Google Fit data, so
        // the UI reflects the cleared state.
        this.fragment.updateConnectionUi();
        return fd.l_2.a;
    }
}
