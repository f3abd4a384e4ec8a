package gd;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in name: Kotlin's EmptyMap, read by the decompile as o_2.s. */
public final class o_2 {
    private o_2() {}

    /** MapsKt.emptyMap() (Kotlin's shared EmptyMap) */
    public static final Map s = MapsKt.emptyMap();
}
