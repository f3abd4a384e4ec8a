package lang.functions;

/** Stand-in name: Kotlin's Function2; implementers are Kotlin functions for the library. */
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
