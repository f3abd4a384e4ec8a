/*
 * A coroutine body that only runs a stored no-argument action. invoke creates a new instance bound
 * to the given completion, runs it at once and returns Unit. Nothing here suspends, so the action
 * runs on whichever thread calls invoke.
 */
package torvarel.tasks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import common.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import util.CoroutineUtils;

public final class InvokeActionLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function0 $action;

    public InvokeActionLambda(final Function0 $action, final Continuation completion) {
        super(2, completion);
        this.$action = $action;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final Continuation continuation = new InvokeActionLambda(this.$action, completion);
        return continuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final InvokeActionLambda task = (InvokeActionLambda)this.create(p1, (Continuation)p2);
        final Unit instance = Unit.INSTANCE;
        task.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // The action's return value is ignored. An exception thrown by the action propagates out
        // of both invokeSuspend and invoke.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
