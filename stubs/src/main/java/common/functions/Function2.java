package common.functions;

/**
 * Stand-in name: Kotlin's Function2, implemented by the decompiled suspend lambdas. A plain
 * sub-interface, so every implementer is a real Function2 (invoke keeps its name).
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
