/*
 * Holds the label, a saved collector reference and the last result while emit is suspended. On
 * resume it stores the result, sets the sign bit of label, and calls owner.emit again with a null
 * value and this continuation.
 */
package torvarel.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Suspension state of SessionSyncCollector.handleEvent
public final class StepContinuation extends ContinuationImpl
{
    public int label;
    public SessionSyncCollector collectorRef;
    public Object result;
    public final SessionSyncCollector owner;

    public StepContinuation(final SessionSyncCollector $owner, final Continuation completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
