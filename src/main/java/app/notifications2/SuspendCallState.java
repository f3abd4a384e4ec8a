/*
 * Continuation for SettingsSyncCollector.collectResult: it stores the resumed value in result, ORs
 * Integer.MIN_VALUE into resumeLabel to set its sign bit, and calls collectResult again with null
 * and itself.
 */
package app.notifications2;

import app.interceptor.ApiResult;

public final class SuspendCallState extends ld.c_2 {
    public Object result;
    public int resumeLabel;
    public final SettingsSyncCollector collector;
    public ApiResult state;
    public SettingsSyncCollector target;

    public SuspendCallState(final SettingsSyncCollector collector, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.collector.collectResult(null, this);
    }
}
