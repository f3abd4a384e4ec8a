package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in name: Kotlin's SuspendLambda, which the app's coroutine blocks extend (overriding
 * create and invokeSuspend under their real names). A subclass, so the coroutine machinery sees a
 * real SuspendLambda.
 */
public abstract class f_2 extends SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public f_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
