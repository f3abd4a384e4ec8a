/*
 * Holds the suspended state for CreateSessionHandler.handleSessionResult. invokeSuspend stores the
 * resumed value and sets the sign bit of label, then re-enters handleSessionResult with this
 * object and a null result.
 */
package app.fitness.health;

import app.interceptor.ApiResult;

public final class HealthDataSyncContinuation extends ld.c_2 {
    public CreateSessionHandler L$0;
    public ApiResult L$1;
    public int label;
    public Object result;
    public final CreateSessionHandler this$0;

    public HealthDataSyncContinuation(CreateSessionHandler createSessionHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = createSessionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSessionResult(null, this);
    }
}
