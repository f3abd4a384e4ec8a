package jvminternal;

/**
 * Stand-in name: Kotlin's Ref.IntRef (a mutable int captured by a lambda). The library's class is
 * final and names its field element; only the app reads this one, so it is a plain holder.
 */
public final class IntRef {
    public int value;
}
