package callbacks;

import kotlin.jvm.functions.Function0;

/** Stand-in name: Kotlin's Function0 (its implementers override invoke by its own name). */
public interface Action extends Function0<Object> {
}
