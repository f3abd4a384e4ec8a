package gd;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in name: Kotlin's map builders (MapsKt), as the decompile calls them. */
public final class r_2 {
    private r_2() {}

    /** MapsKt.mapOf over the given pairs, in their order. */
    public static Map v0(fd.g_2[] pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].s, pairs[i].x);
        }
        return MapsKt.mapOf(kotlinPairs);
    }

    /** MapsKt.toMutableMap */
    public static Map z0(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
