package rd;

import kotlin.jvm.functions.Function2;

/** Stand-in name: Kotlin's Function2, whose invoke the decompile calls f. */
public interface p_2 extends Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
