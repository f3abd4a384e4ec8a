package rd;

import kotlin.jvm.functions.Function0;

/** Stand-in name: Kotlin's Function0, whose invoke the decompile calls b. */
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
