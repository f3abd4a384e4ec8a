/*
 * Saves the state of TorvaRelActivity.resume between suspensions: label tracks the resume point
 * and activityRef keeps the activity. On resumption the incoming result is stored, label gets its
 * sign bit set, and resume is called again with this continuation.
 */
package torvarel.tasks;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspension state of TorvaRelActivity.resume
public final class TorvaRelResumeContinuation extends ContinuationImpl
{
    public TorvaRelActivity activityRef;
    public int label;
    public Object result;
    public final TorvaRelActivity this$0;

    public TorvaRelResumeContinuation(final TorvaRelActivity $activity, final Continuation completion) {
        super(completion);
        this.this$0 = $activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
