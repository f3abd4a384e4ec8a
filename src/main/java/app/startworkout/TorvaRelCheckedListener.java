/*
 * Turns checked-state changes of a compound button on a TorvaRelFragment into coroutine launches.
 * Each change builds a new work object and hands it to t.c_2.O, together with a scope from
 * com.bumptech.glide.c_2.i(fragment) and the e0_2.b context.
 */
package app.startworkout;

import android.widget.CompoundButton;

import coroutines.e0_2;

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment;

import gd.v_2;

/**
 * Kind 0 starts TorvaRelProfileReader and any other kind starts TorvaRelProfileCollector. The new
 * state z is ignored, so checking and unchecking start the same work.
 */
public final class TorvaRelCheckedListener implements CompoundButton.OnCheckedChangeListener{

    /**
     * Fixed at construction, so one listener instance always starts the same kind of work.
     */
    public final int kind;
    public final TorvaRelFragment fragment;

    public TorvaRelCheckedListener(TorvaRelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        TorvaRelFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                int defaultValue = TorvaRelFragment.DEFAULT_VALUE;
                v_2.l("this$0", fragment);
                // A reader started by an earlier change is not cancelled here; each change adds a
                // new one.
                t.c_2.O(com.bumptech.glide.c_2.i(fragment), e0_2.b, 0, new TorvaRelProfileReader(fragment, null), 2);
                break;
            default:
                int defaultValue2 = TorvaRelFragment.DEFAULT_VALUE;
                v_2.l("this$0", fragment);
                // The collector is built with a null continuation, the same way as the reader in
                // kind 0.
                t.c_2.O(com.bumptech.glide.c_2.i(fragment), e0_2.b, 0, new TorvaRelProfileCollector(fragment, null), 2);
                break;
        }
    }
}
