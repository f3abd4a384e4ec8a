/*
 * Holds the state of a suspended emit call on a ResultCollector. When resumed, it stores the
 * resumed value and calls that emit again, passing itself, so the call can continue.
 */
package adddevice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dashboard2.ResultCollector;
import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ResultCollector source;

    public SuspendingCallContinuation(ResultCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int n = this.label;
        // The sign bit of label is set before emit is re-entered with this continuation. This
        // marks it as a resumed call rather than a fresh one.
        this.label = n | Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
