package internal;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in name: Kotlin's CollectionsKt.joinToString, as the decompile calls its default-argument form. */
public final class CollectionUtils {
    private CollectionUtils() {}

    /**
     * joinToString(separator, prefix, postfix, transform); a set bit of mask leaves that argument
     * at Kotlin's default (1 separator ", ", 2 prefix "", 4 postfix "", 32 transform none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
