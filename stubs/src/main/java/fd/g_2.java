package fd;

/**
 * Stand-in name: the decompile uses Kotlin's Pair under this name, reading its two values as the
 * fields s (first) and x (second).
 */
public final class g_2 {
    public final Object s;
    public final Object x;

    public g_2(Object first, Object second) {
        this.s = first;
        this.x = second;
    }
}
