/*
 * Coroutine body that calls updateConnectionUi once on the health data fragment. create makes a
 * new instance bound to the same fragment, f runs that instance's invokeSuspend with Unit, and
 * invokeSuspend passes its argument to t.c_2.i0 before the update. The body never suspends and
 * always returns Unit.
 */
package app.fitness.health;

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment;

public final class HealthDataRefreshCoroutine extends ld.f_2 implements rd.p_2 {
    public final HealthDataFragment fragment;

    public HealthDataRefreshCoroutine(HealthDataFragment healthDataFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = healthDataFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance, and every instance shares the captured fragment.
        return new HealthDataRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        HealthDataRefreshCoroutine coroutine = (HealthDataRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        int defaultFlag = HealthDataFragment.DEFAULT_FLAG;
        this.fragment.updateConnectionUi();
        return kotlin.Unit.INSTANCE;
    }
}
