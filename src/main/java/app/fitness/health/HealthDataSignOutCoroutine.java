/*
 * Coroutine body that calls c and then d on the health data fragment's signInClient and clears the
 * stored Google Fit data from preferences. It then hands a new HealthDataRefreshCoroutine, whose
 * body calls updateConnectionUi, to t.c_2.O. create and f follow the same pattern as
 * HealthDataRefreshCoroutine, building a fresh instance per run and returning Unit.
 */
package app.fitness.health;

import app.preferences.PreferenceUtils;

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment;

import gd.v_2;

public final class HealthDataSignOutCoroutine extends ld.f_2 implements rd.p_2 {
    public final HealthDataFragment fragment;

    public HealthDataSignOutCoroutine(HealthDataFragment healthDataFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = healthDataFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HealthDataSignOutCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        HealthDataSignOutCoroutine coroutine = (HealthDataSignOutCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(result);
        b5.a_2 signInClient = this.fragment.signInClient;
        // signInClient must be set; a null field ends the body with an exception. Both checks come
        // before preferences are touched, so such a failure leaves the stored data in place.
        if (signInClient == null) {
            v_2.S("mGoogleSignInClient");
            throw null;
        }
        signInClient.c();
        b5.a_2 signInClient2 = this.fragment.signInClient;
        if (signInClient2 == null) {
            v_2.S("mGoogleSignInClient");
            throw null;
        }
        signInClient2.d();
        // Preferences are cleared only after both client calls have returned.
        PreferenceUtils.clearGoogleFitData(PreferenceUtils.getPreferences());
        kotlinx.coroutines.CoroutineDispatcher dispatcher = ce.e0_2.a;
        // The refresh coroutine is created with a null continuation for the same fragment. It is
        // passed along with he.n_2.a and the object that com.bumptech.glide.c_2.i returns for the
        // fragment.
        t.c_2.O(com.bumptech.glide.c_2.i(this.fragment), he.n_2.a, 0, new HealthDataRefreshCoroutine(this.fragment, null), 2);
        return kotlin.Unit.INSTANCE;
    }
}
