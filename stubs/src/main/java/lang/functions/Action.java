package lang.functions;

/** Stand-in name: Kotlin's Function0; implementers are Kotlin functions for the library. */
public interface Action extends kotlin.jvm.functions.Function0 {
}
