package ge;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in name: the emit lambda of kotlinx.coroutines' (internal) UndispatchedContextCollector,
 * { value -> downstream.emit(value) }, which withContextUndispatched runs in the collector's
 * context. The decompiled collector builds it with the downstream collector and a null
 * completion; invoking it hands the value on to that collector's emit.
 */
public final class v_2 implements rd.p_2 {
    private final FlowCollector<Object> downstream;

    @SuppressWarnings("unchecked")
    public v_2(FlowCollector<?> downstream, Continuation<?> completion) {
        this.downstream = (FlowCollector<Object>) downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object value, Object continuation) {
        return downstream.emit(value, (Continuation) continuation);
    }
}
