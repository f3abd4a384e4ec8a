/*
 * Holds the suspension state for LoginResultCollector.handleLoginState: it stores the value it is
 * resumed with, then calls that method again with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation extends ContinuationImpl {
    public int label;
    public LoginResultCollector delegate;
    public Object result;
    public final LoginResultCollector owner;

    public SuspendStateContinuation(LoginResultCollector loginResultCollector, Continuation continuation) {
        super(continuation);
        this.owner = loginResultCollector;
    }

    @Override // app.coroutine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling handleLoginState again. For example, label 1
        // becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleLoginState(null, this);
    }
}
