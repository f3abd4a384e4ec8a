/*
 * A suspend lambda's continuation that reports a fixed arity and prints as a lambda when it has no
 * completion.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import runtime.Intrinsics;

import reflect.FunctionBase;
import reflect.LambdaRenderer;
import reflect.Reflection;

public abstract class LambdaContinuation extends ContinuationBase implements FunctionBase {
    public final int arity;

    public LambdaContinuation(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        Continuation completion = getCompletion();
        String renderLambdaToString;
        // With a completion attached, the base continuation's text is used; without one,
        // LambdaRenderer builds the lambda's description and checkNotNullExpressionValue rejects a
        // null result.
        if (completion != null) {
            renderLambdaToString = super.toString();
        } else {
            Reflection.INSTANCE.getClass();
            renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue("renderLambdaToString(...)", renderLambdaToString);
        }
        return renderLambdaToString;
    }
}
