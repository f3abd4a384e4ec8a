/*
 * Moves the activity's tab strip to its last item: it reads the activity's binding and scrolls
 * binding.tabs to position items.size() - 1. create copies activity and items into a new instance,
 * and f runs it at once.
 */
package app.dashboard;

import app.databinding.TrainingProgramBinding;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;

import java.util.List;

@SuppressWarnings("unchecked")
public final class SelectLastTabCoroutine extends ld.f_2 implements rd.p_2 {
    public final TrainingProgramActivity activity;
    public final List items;

    public SelectLastTabCoroutine(TrainingProgramActivity activity, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SelectLastTabCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public final Object f(Object value, Object value1) {
        return ((SelectLastTabCoroutine)this.create((CoroutineScope) value, (kotlin.coroutines.Continuation) value1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(value);

        TrainingProgramBinding binding = this.activity.binding;
        // An unset binding goes to gd.v_2.S with the name binding; should that return, throw null
        // raises a NullPointerException, so the scroll never happens.
        if (binding == null) {
            gd.v_2.S("binding");
            throw null;
        } else {
            // Five items give position 4; an empty list gives -1, which is passed on unchanged.
            // items itself must be non-null.
            int lastIndex = items.size() - 1;
            binding.tabs.scrollToPosition(lastIndex);
            return kotlin.Unit.INSTANCE;
        }
    }
}
