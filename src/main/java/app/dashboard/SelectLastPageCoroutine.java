package app.dashboard;

import app.databinding.TrainingProgramBinding;

import coroutines.v_2;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;

import java.util.List;

/**
 * Moves the activity's pager to the last index of items. Only the size of items is used.
 */
@SuppressWarnings("unchecked")
public final class SelectLastPageCoroutine extends ld.f_2 implements rd.p_2 {
    public final TrainingProgramActivity activity;
    public final List items;

    public SelectLastPageCoroutine(TrainingProgramActivity activity, List items, jd.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final jd.d_2 create(Object value, jd.d_2 continuation) {
        return new SelectLastPageCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public final Object f(Object value, Object value1) {
        return ((SelectLastPageCoroutine)this.create((v_2) value, (jd.d_2) value1)).invokeSuspend(fd.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kd.a_2 suspended = kd.a_2.COROUTINE_SUSPENDED;
        t.c_2.i0(value);
        TrainingProgramBinding binding = this.activity.binding;
        // If the binding is unset, this ends in a thrown exception rather than doing nothing.
        if (binding == null) {
            gd.v_2.S("binding");
            throw null;
        } else {
            // Three items give page 2. An empty list passes -1.
            int lastIndex = items.size() - 1;
            binding.pager.l0(lastIndex);
            return fd.l_2.a;
        }
    }
}
