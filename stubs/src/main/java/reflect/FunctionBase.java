package reflect;

/** Stand-in name: Kotlin's kotlin.jvm.internal.FunctionBase (getArity). */
@SuppressWarnings("rawtypes")
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
