package androidx.room;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in name: Dagger's MapBuilder as the decompiled Hilt view-model factory uses it: put goes
 * straight into its contributions map a (the library keeps that map private, so this is a plain
 * map, like m.KeyBuilder for SetBuilder).
 */
public final class z_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
