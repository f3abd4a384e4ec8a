package app.browse;

import coroutines.v_2;

import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.roomdb.entities.ProgramEntity;
import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;

import lang.support.l_2;

import rd.p_2;

/**
 * Coroutine body that inserts one fixed test program through the fragment's dao. It contains no
 * suspension point.
 */
public final class InsertTestProgramSuspend extends ld.f_2 implements p_2 {
    public final BrowseFragment fragment;

    public InsertTestProgramSuspend(BrowseFragment browseFragment, jd.d_2 continuation) {
        super(2, continuation);
        this.fragment = browseFragment;
    }

    @Override
    public final jd.d_2 create(Object obj, jd.d_2 continuation) {
        // Each call returns a new instance bound to the same fragment.
        return new InsertTestProgramSuspend(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        InsertTestProgramSuspend insertTestProgramSuspend = (InsertTestProgramSuspend) create((v_2) obj, (jd.d_2) obj2);
        l_2 unit = l_2.a;
        insertTestProgramSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kd.a_2 coroutineSingletons = kd.a_2.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        ZenraRexDao zenraRexDao = this.fragment.dao;
        // The dao is set by injection. If it is still null, nothing is inserted and the call ends
        // in an exception.
        if (zenraRexDao != null) {
            zenraRexDao.insertTrainingProgram(new ProgramEntity(0, "Test Program", "Open Goal", 1, null));
            return l_2.a;
        }
        gd.v_2.S("dao");
        throw null;
    }
}
