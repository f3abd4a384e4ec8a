/*
 * Runs addFavourite for one program as a suspendable state machine. create copies the model and
 * program id into a fresh instance, f starts it with Unit, and invokeSuspend steps through label
 * 0, which makes the call, and label 1, which resumes after a suspension.
 */
package app.zenrarex.coroutines;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import rd.p_2;

/**
 * Coroutine body run when the server accepted a like: stores the program among the current
 * profile's favourites (addFavourite).
 */
public final class StoreLikedProgramTask extends ld.f_2 implements p_2 {
    public final ZenraRexViewModel model;
    public final int programId;
    public int label;

    public StoreLikedProgramTask(ZenraRexViewModel model, int programId, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.programId = programId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreLikedProgramTask(this.model, this.programId, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((StoreLikedProgramTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                // label is set to 1 before the call. When addFavourite suspends and later resumes
                // this continuation, invokeSuspend then enters case 1 instead of calling it a
                // second time.
                this.label = 1;
                Object result = AddFavouriteContinuationKt.addFavourite(this.model, this.programId, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failure inside addFavourite arrives here as the resumed result and is
                // rethrown.
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Any other label means the instance was resumed without first being started.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
