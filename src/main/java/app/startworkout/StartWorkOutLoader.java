/*
 * A coroutine body bound to a StartWorkOutFragment that, when run, calls the fragment's
 * updateStatusBarColor with true and finishes without suspending.
 */
package app.startworkout;

import com.fentera.fitness.ui.dashboard.browse.torvarel.StartWorkOutFragment;

public final class StartWorkOutLoader extends ld.f_2 implements rd.p_2 {
    public final StartWorkOutFragment fragment;

    public StartWorkOutLoader(StartWorkOutFragment startWorkOutFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = startWorkOutFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartWorkOutLoader(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        StartWorkOutLoader startWorkOutLoader = (StartWorkOutLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startWorkOutLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // t.c_2.i0 receives the resume value before any work. The body has no suspension point, so
        // COROUTINE_SUSPENDED is never returned.
        t.c_2.i0(obj);
        int defaultFlag = StartWorkOutFragment.DEFAULT_FLAG;
        this.fragment.updateStatusBarColor(true);
        return kotlin.Unit.INSTANCE;
    }
}
