package app.dashboard2;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.UnderMaintenanceActivity;

/**
 * Coroutine body that hands the activity and profile to a helper. It has no suspension point.
 */
public final class UnderMaintenanceProfileSaver extends ld.f_2 implements rd.p_2 {
    public final UnderMaintenanceActivity activity;
    public final LocalUserProfile profile;
    public UnderMaintenanceProfileSaver(UnderMaintenanceActivity underMaintenanceActivity, LocalUserProfile localUserProfile, jd.d_2 continuation) {
        super(2, continuation);
        this.activity = underMaintenanceActivity;
        this.profile = localUserProfile;
    }
    @Override
    public final jd.d_2 create(Object obj, jd.d_2 continuation) {
        // Each start gets a fresh instance with its own continuation.
        return new UnderMaintenanceProfileSaver(this.activity, this.profile, continuation);
    }
    @Override
    public final Object f(Object obj, Object obj2) {
        UnderMaintenanceProfileSaver saver = (UnderMaintenanceProfileSaver) create((ce.v_2) obj, (jd.d_2) obj2);
        fd.l_2 unit = fd.l_2.a;
        // The body runs directly, and unit is returned rather than the body's result.
        saver.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kd.a_2 coroutineSingletons = kd.a_2.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        com.bumptech.glide.d_2.W(this.activity, this.profile);
        return fd.l_2.a;
    }
}
