package runtime;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in name: Kotlin's MapsKt.mapOf. */
public final class MapExtensions {
    private MapExtensions() {}

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
