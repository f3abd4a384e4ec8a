package runtime;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name: Kotlin's EmptyList object (INSTANCE), as returned by CollectionsKt.emptyList. */
public final class EmptyList {
    private EmptyList() {}

    public static final List INSTANCE = CollectionsKt.emptyList();
}
