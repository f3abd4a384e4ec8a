package lang.support;

/**
 * Stand-in name: the decompile uses Kotlin's Pair under this name, reading its two values as the
 * fields first and second.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
