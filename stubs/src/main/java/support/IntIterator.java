package support;

/**
 * Stand-in name: Kotlin's collections.IntIterator, extended under its real member names (nextInt,
 * hasNext). A subclass, so the iterator is still a kotlin.collections.IntIterator.
 */
public abstract class IntIterator extends kotlin.collections.IntIterator {
    public IntIterator() {
        super();
    }
}
