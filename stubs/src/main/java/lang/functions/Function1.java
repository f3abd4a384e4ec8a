package lang.functions;

/** Stand-in name: Kotlin's Function1; implementers are Kotlin functions for the library. */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
