package ld;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * Stand-in name: Kotlin's SuspendLambda, the base of the decompiled suspend lambdas (which
 * override create and invokeSuspend under their real names and implement the raw Function2
 * stand-in rd.p_2). Built like SuspendLambda (a ContinuationImpl that is a FunctionBase of the
 * given arity and a SuspendFunction); SuspendLambda itself is not the superclass because it fixes
 * Function's type argument to Object, which javac refuses next to the raw Function2 the
 * subclasses implement.
 */
public abstract class f_2 extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public f_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
