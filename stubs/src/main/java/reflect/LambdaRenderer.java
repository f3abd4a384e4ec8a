package reflect;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Stand-in name: Kotlin's Reflection.renderLambdaToString. */
public final class LambdaRenderer {
    private LambdaRenderer() {}

    public static String renderLambdaToString(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
