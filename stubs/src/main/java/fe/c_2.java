package fe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in name: kotlinx's FlowCollector, whose emit the decompile's collectors implement as a.
 * The flow's emit calls are handed on to it.
 */
public interface c_2 extends FlowCollector<Object> {
    /** emit */
    Object a(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return a(value, continuation);
    }
}
