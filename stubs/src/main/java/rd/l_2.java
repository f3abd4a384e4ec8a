package rd;

import kotlin.jvm.functions.Function1;

/** Stand-in name: Kotlin's Function1, whose invoke the decompile calls h. */
public interface l_2 extends Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
