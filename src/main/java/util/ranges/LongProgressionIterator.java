/*
 * Walks a long progression from first to finalElement inclusive, in steps. Values are returned as
 * boxed Long objects through Iterator. The walk ends by an equality test against finalElement.
 * remove always throws, because the sequence is read-only.
 */
package util.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.KMappedMarker;

public final class LongProgressionIterator implements Iterator, KMappedMarker {
    public final long finalElement;
    public boolean hasNext;
    public final long step;
    public long next;

    public LongProgressionIterator(final long first, final long last, final long step) {
        super();
        this.step = step;
        this.finalElement = last;
        boolean hasNext = true;
        // Nothing to iterate when the first element already lies past the last one
        if (step > 0L ? first > last : first < last) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        // An empty walk starts at last, so the first nextLong call hits the finalElement branch
        // with hasNext false and throws.
        this.next = (this.hasNext ? first : last);
    }

    /**
     * The long is autoboxed to a Long so that next() can return it unchanged.
     */
    public final Object nextLong() {
        final long next = this.next;
        // Example: 4..6 returns 4, 5, 6; returning 6 clears hasNext, and a further call throws
        // NoSuchElementException.
        if (next == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return next;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextLong();
    }

    @Override
    public final void remove() {
        // throwReadOnly always throws, so callers get UnsupportedOperationException and the
        // statement after it never runs.
        throwReadOnly();
        throw null;
    }
}
