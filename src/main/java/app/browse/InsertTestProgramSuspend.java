/*
 * Coroutine body started from BrowseClickListener's type 4 branch. It inserts a ProgramEntity
 * named "Test Program" with "Open Goal" through the fragment's ZenraRexDao. create builds a fresh
 * instance bound to the same fragment, f runs that instance, and invokeSuspend does the insert in
 * one step without suspending.
 */
package app.browse;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.roomdb.entities.ProgramEntity;
import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;

import kotlin.Unit;

import rd.p_2;

public final class InsertTestProgramSuspend extends ld.f_2 implements p_2 {
    public final BrowseFragment fragment;

    public InsertTestProgramSuspend(BrowseFragment browseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = browseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InsertTestProgramSuspend(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        InsertTestProgramSuspend insertTestProgramSuspend = (InsertTestProgramSuspend) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, so f returns Unit whatever the body yields.
        insertTestProgramSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        ZenraRexDao zenraRexDao = this.fragment.dao;
        // dao must be injected before this runs. If it is null, the path ends in throw null.
        if (zenraRexDao != null) {
            zenraRexDao.insertTrainingProgram(new ProgramEntity(0, "Test Program", "Open Goal"));
            return Unit.INSTANCE;
        }
        gd.v_2.S("dao");
        throw null;
    }
}
