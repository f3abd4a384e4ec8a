package reflect;

/** Stand-in name: Kotlin's kotlin.jvm.internal.FunctionBase (getArity). */
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
}
