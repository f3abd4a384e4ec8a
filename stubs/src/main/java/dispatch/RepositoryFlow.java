package dispatch;

import kotlin.text.StringsKt;

/** Stand-in name: Kotlin's StringBuilder.append(vararg String) (StringsKt), the built text returned. */
public final class RepositoryFlow {
    private RepositoryFlow() {}

    public static String appendAll(StringBuilder builder, String... values) {
        return StringsKt.append(builder, values).toString();
    }
}
