package lang.support;

/** Stand-in name: Kotlin's kotlin.jvm.internal.FunctionBase (getArity), extended by an app contract interface. */
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
