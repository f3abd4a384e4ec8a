package animation;

import java.util.WeakHashMap;

/**
 * Stand-in name: AndroidX ViewCompat's static view map. The decompile reads it only where R8 left
 * the read that starts ViewCompat's class initialisation, and never uses the value.
 */
public final class ViewTags {
    private ViewTags() {}

    public static final WeakHashMap tags = new WeakHashMap();
}
