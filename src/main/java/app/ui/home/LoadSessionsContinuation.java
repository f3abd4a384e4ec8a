/*
 * Saved state of one HomeSessionCollector.collectSessions call. The fields keep its locals and
 * progress label across suspension, and invokeSuspend stores the resumed value and calls
 * collectSessions again with this object so that it continues where it stopped.
 */
package app.ui.home;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.interceptor.ApiResult;

import java.util.ArrayList;
import java.util.List;

public final class LoadSessionsContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public HomeSessionCollector owner;
    public ApiResult viewModel;
    public ArrayList list;
    public final HomeSessionCollector ownerRef;

    public LoadSessionsContinuation(HomeSessionCollector $this_collectSessions, Continuation continuation) {
        super(continuation);
        this.ownerRef = $this_collectSessions;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return ownerRef.collectSessions(null, this);
    }
}
