/*
 * Connects clicks on a TorvaRelFragment's views to background work. Each click builds a fresh job
 * and hands it to t.c_2.O, using a scope taken from com.bumptech.glide.c_2.i(fragment) and the
 * e0_2.b context.
 */
package app.startworkout;

import android.view.View;

import coroutines.e0_2;

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment;

import gd.v_2;

/**
 * Kind 0 starts TorvaRelProfileLoader and any other kind starts TorvaRelProfileFetcher. Every
 * click starts a new instance, and earlier ones are not stopped here.
 */
public final class TorvaRelClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held strongly, so the fragment stays reachable for as long as the view keeps this listener.
     */
    public final TorvaRelFragment fragment;

    public TorvaRelClickListener(TorvaRelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The kind was fixed when the listener was built, so a given view always triggers the same
        // job type.
        TorvaRelFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                int defaultValue = TorvaRelFragment.DEFAULT_VALUE;
                v_2.l("this$0", fragment);
                t.c_2.O(com.bumptech.glide.c_2.i(fragment), e0_2.b, 0, new TorvaRelProfileLoader(fragment, null), 2);
                break;
            default:
                int defaultValue2 = TorvaRelFragment.DEFAULT_VALUE;
                v_2.l("this$0", fragment);
                t.c_2.O(com.bumptech.glide.c_2.i(fragment), e0_2.b, 0, new TorvaRelProfileFetcher(fragment, null), 2);
                break;
        }
    }
}
