/*
 * Dispatches clicks for a StartWorkOutFragment. Kind 0 hands a new StartWorkoutProgramSaver to
 * t.c_2.O, with a scope from com.bumptech.glide.c_2.i and e0_2.b, and then routes to the device
 * screen. Any other kind calls l() on x.g_2.v(fragment).
 */
package app.startworkout;

import android.view.View;

import coroutines.e0_2;

import com.fentera.fitness.ui.dashboard.browse.torvarel.StartWorkOutFragment;

import gd.v_2;

public final class StartWorkOutClickListener implements View.OnClickListener {
    public final int kind;
    public final StartWorkOutFragment fragment;

    public StartWorkOutClickListener(StartWorkOutFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StartWorkOutFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                int defaultFlag = StartWorkOutFragment.DEFAULT_FLAG;
                v_2.l("this$0", fragment);
                t.c_2.O(com.bumptech.glide.c_2.i(fragment), e0_2.b, 0, new StartWorkoutProgramSaver(fragment, null), 2);
                // Called right after t.c_2.O returns, within the same click.
                fragment.routeToDeviceScreen();
                break;
            default:
                int defaultFlag2 = StartWorkOutFragment.DEFAULT_FLAG;
                v_2.l("this$0", fragment);
                x.g_2.v(fragment).l();
                break;
        }
    }
}
