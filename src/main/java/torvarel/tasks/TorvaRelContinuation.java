/*
 * Continuation state for the suspending TorvaRelActivity.resumeSession. label and savedActivity
 * keep progress across suspensions, and result receives the value passed on resumption.
 * invokeSuspend re-enters resumeSession with this same object.
 */
package torvarel.tasks;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;

public final class TorvaRelContinuation extends ld.c_2 {
    public int label;
    public TorvaRelActivity savedActivity;
    public Object result;
    public final TorvaRelActivity activity;

    public TorvaRelContinuation(TorvaRelActivity torvaRelActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = torvaRelActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry, so resumeSession can read the resumed value from this object.
        this.result = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        int state = TorvaRelActivity.DEFAULT_STATE;
        return this.activity.resumeSession(this);
    }
}
