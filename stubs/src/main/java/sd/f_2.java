package sd;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Stand-in name: Kotlin's FunctionAdapter, whose getFunctionDelegate the decompile calls a. */
public interface f_2 extends FunctionAdapter {
    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
