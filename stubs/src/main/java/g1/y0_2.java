package g1;

import java.util.WeakHashMap;

/**
 * Stand-in name: AndroidX ViewCompat's static view map. The decompile reads it only where R8 left
 * the read that starts ViewCompat's class initialisation, and never uses the value.
 */
public final class y0_2 {
    private y0_2() {}

    public static final WeakHashMap a = new WeakHashMap();
}
