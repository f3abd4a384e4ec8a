package ld;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in name: Kotlin's ContinuationImpl, the base of the decompiled state-machine continuations
 * (which override invokeSuspend). A subclass, so the coroutine machinery sees a real
 * ContinuationImpl.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
