/*
 * Walks first, first+step, and so on, up to finalElement inclusive, as primitive ints. It stops by
 * testing for equality with finalElement, so last must be reachable exactly from first in whole
 * steps.
 */
package util.ranges;

import java.util.NoSuchElementException;

import support.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(final int first, final int last, final int step) {
        super();
        this.step = step;
        this.finalElement = last;
        boolean hasNext = true;
        // Nothing to iterate when the first element already lies past the last one
        if (step > 0 ? first > last : first < last) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        // For an empty walk next is set to last, so the first nextInt call lands on the
        // finalElement branch and throws.
        this.next = (this.hasNext ? first : last);
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        // Example: 1..3 with step 1 returns 1, 2, 3; returning 3 clears hasNext, and a fourth call
        // throws NoSuchElementException.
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

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
