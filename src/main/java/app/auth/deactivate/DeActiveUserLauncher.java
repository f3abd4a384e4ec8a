/*
 * A coroutine body that opens an activity: when it runs, the stored DeActiveUserActivity starts
 * the stored intent. create copies the activity and intent into a new instance tied to the given
 * continuation. f builds that instance and immediately runs invokeSuspend with Unit, so the work
 * happens in one step with no suspension.
 */
package app.auth.deactivate;

import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ld.f_2;

import rd.p_2;

public final class DeActiveUserLauncher extends f_2 implements p_2 {
    public final DeActiveUserActivity activity;
    public final Intent intent;

    public DeActiveUserLauncher(DeActiveUserActivity deActiveUserActivity, Intent intent, Continuation continuation) {
        // The arity of 2 matches the two arguments f receives, the scope and the continuation.
        super(2, continuation);
        this.activity = deActiveUserActivity;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeActiveUserLauncher(this.activity, this.intent, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        DeActiveUserLauncher launcher = (DeActiveUserLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        // The launch comes after t.c_2.i0 has been handed the incoming result, and it is the only
        // effect of this body.
        this.activity.startActivity(this.intent);
        return Unit.INSTANCE;
    }
}
