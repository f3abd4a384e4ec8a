package flow;

/**
 * Stand-in name: kotlinx.coroutines' FlowCollector, implemented by a decompiled collector (emit
 * under its real name). A sub-interface, so implementers are the library's FlowCollector.
 */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector {
}
