/*
 * Continuation object for TorvaRelFragment.requestBleData. On resume it saves the delivered
 * result, sets the sign bit of label, and calls requestBleData again with itself.
 */
package app.startworkout;

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment;

public final class TorvaRelContinuation extends ld.c_2 {
    public final TorvaRelFragment outerFragment;
    public TorvaRelFragment fragment;
    public Object result;
    public int label;

    public TorvaRelContinuation(TorvaRelFragment torvaRelFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outerFragment = torvaRelFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // unchanged; for example, a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        int defaultValue = TorvaRelFragment.DEFAULT_VALUE;
        return this.outerFragment.requestBleData(this);
    }
}
