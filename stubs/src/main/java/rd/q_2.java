package rd;

import kotlin.jvm.functions.Function3;

/** Stand-in name: Kotlin's Function3, whose invoke the decompile calls e. */
public interface q_2 extends Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
