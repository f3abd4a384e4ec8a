package dashboard.myactivity;

import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment;

import kotlin.Unit;

import rd.a_2;

/**
 * The retry button of the activity list's empty state (kind 1): loads the current page again
 * with the filter in effect.
 */
public final class RetryAction implements a_2 {
    public final MyActivityFragment fragment;
    public final int kind;

    public RetryAction(MyActivityFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object b() {
        fragment.getViewModel().loadActivities(fragment.getViewModel().filter, fragment.page);
        return Unit.INSTANCE;
    }
}
