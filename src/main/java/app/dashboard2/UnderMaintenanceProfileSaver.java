/*
 * A single-step coroutine body bound to an UnderMaintenanceActivity and a LocalUserProfile. When
 * run, it passes both to com.bumptech.glide.d_2.W and finishes with Unit.
 */
package app.dashboard2;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.UnderMaintenanceActivity;

public final class UnderMaintenanceProfileSaver extends ld.f_2 implements rd.p_2 {
    public final UnderMaintenanceActivity activity;
    public final LocalUserProfile profile;
    public UnderMaintenanceProfileSaver(UnderMaintenanceActivity underMaintenanceActivity, LocalUserProfile localUserProfile, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = underMaintenanceActivity;
        this.profile = localUserProfile;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance with the same activity and profile for each new continuation, so
        // the fields are never reassigned.
        return new UnderMaintenanceProfileSaver(this.activity, this.profile, continuation);
    }
    @Override
    public final Object f(Object obj, Object obj2) {
        // Casts its arguments to a CoroutineScope and a Continuation, runs the body at once with
        // Unit, and returns Unit whatever the body returns.
        UnderMaintenanceProfileSaver saver = (UnderMaintenanceProfileSaver) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        // There is no suspension point, so the body completes in this one call.
        com.bumptech.glide.d_2.W(this.activity, this.profile);
        return kotlin.Unit.INSTANCE;
    }
}
