package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: Kotlin's Function0 (its implementers override invoke by its own name). Raw, as
 * its implementers also extend the raw Kotlin Lambda (lambdas.Lambda): javac refuses a class that
 * inherits Function both raw and as Function&lt;Object&gt;.
 */
@SuppressWarnings("rawtypes")
public interface Action extends Function0 {
}
