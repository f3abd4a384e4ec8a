package lang.functions;

/** Stand-in name: Kotlin's Function2; implementers are Kotlin functions for the library. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
