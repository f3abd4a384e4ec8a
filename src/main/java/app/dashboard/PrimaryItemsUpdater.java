/*
 * Runs as a coroutine state machine that moves to the main dispatcher and runs
 * SelectLastPageCoroutine for the given activity and list. The label field records progress. At 0
 * the work starts; at 1 the main-thread block has already finished and the result only needs
 * checking. create copies the activity and list into a fresh instance, so every launch starts at
 * label 0.
 */
package app.dashboard;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import rd.p_2;

/**
 * Coroutine body run when a bar was added to the resistance bars (pager): on the main thread, scrolls that
 * list to its last bar (SelectLastPageCoroutine).
 */
public final class PrimaryItemsUpdater extends ld.f_2 implements p_2 {
    public final TrainingProgramActivity activity;
    public final List items;
    public int label;

    public PrimaryItemsUpdater(TrainingProgramActivity activity, List items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrimaryItemsUpdater(this.activity, this.items, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and starts it with Unit as its first resume
        // value.
        return ((PrimaryItemsUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                // The label is set before the call, so a resume after suspension enters case 1
                // instead of launching the block a second time.
                this.label = 1;
                Object result = BuildersKt.withContext(Dispatchers.getMain(), new SelectLastPageCoroutine(this.activity, this.items, null), this);
                // COROUTINE_SUSPENDED means the main-thread block has not finished. Returning that
                // marker hands the wait to the caller, and the machine resumes later with the
                // block's outcome.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // On resume this rethrows any failure from the main-thread block; otherwise the
                // work is done.
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
