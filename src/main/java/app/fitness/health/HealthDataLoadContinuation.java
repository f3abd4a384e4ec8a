/*
 * Holds the suspended state for RefreshTokenHandler.handleRefreshResult. invokeSuspend stores the
 * resumed value and sets the sign bit of label, then re-enters handleRefreshResult with this
 * object and a null result.
 */
package app.fitness.health;

import app.interceptor.ApiResult;

public final class HealthDataLoadContinuation extends ld.c_2 {
    public RefreshTokenHandler L$0;
    public ApiResult L$1;
    public int label;
    public Object result;
    public final RefreshTokenHandler this$0;

    public HealthDataLoadContinuation(RefreshTokenHandler refreshTokenHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = refreshTokenHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRefreshResult(null, this);
    }
}
