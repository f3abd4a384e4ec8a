package collections.sequences;

/**
 * Stand-in name: Kotlin's Sequence, implemented under its real member name (iterator). A
 * sub-interface, so the implementation is still a kotlin.sequences.Sequence.
 */
public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
