/*
 * Resumable by label: create binds a fresh instance to the caller's continuation, f builds one and
 * starts it with Unit, and invokeSuspend picks up where the label says.
 */
package zenrarex;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import rd.p_2;

/**
 * Coroutine body run when a training program is started from its details: records the program as
 * one the current profile has started (UserProgramSaver).
 */
public final class StartTrainingTask extends ld.f_2 implements p_2 {
    public final ZenraRexDetailsFragment fragment;
    public int label;

    public StartTrainingTask(ZenraRexDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTrainingTask(this.fragment, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A new instance per call, so two launches never share one label.
        return ((StartTrainingTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                // The label is set before the call, so if save suspends and later resumes this
                // continuation, it lands in case 1. That case rethrows a failed result or returns
                // Unit. When save does not suspend, Unit is returned at once.
                this.label = 1;
                Object result = new UserProgramSaver(this.fragment).save(this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
