package reflect;

/**
 * Stand-in name: Kotlin's kotlin.jvm.internal.FunctionBase (getArity). Raw, like the raw Function2
 * the decompiled suspend lambdas implement beside it (javac refuses Function<Object> next to a raw
 * Function).
 */
@SuppressWarnings("rawtypes")
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
