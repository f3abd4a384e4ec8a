/*
 * Hands out the ranges one at a time. hasNext and next share the nextState cache and call calcNext
 * only when it is -1, so repeated hasNext calls search once per range. Each match moves
 * currentStartIndex past the delimiter. The last range runs from there to the end of the input.
 */
package text.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import lang.support.Pair;
import util.ranges.IntRange;

/**
 * The iterator of the app's copy of Kotlin's delimited-ranges sequence: the ranges between the
 * delimiters getNextMatch finds, at most limit of them when limit is positive.
 */
public final class DelimitedIterator implements Iterator<IntRange> {
    private final DelimitedSequence sequence;
    /** -1 not computed yet, 0 done, 1 nextItem holds the next range. */
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public DelimitedIterator(DelimitedSequence sequence) {
        this.sequence = sequence;
        // The start is clamped into 0..length: for input length 5, a startIndex of -3 gives 0 and
        // 9 gives 5.
        this.currentStartIndex = Math.min(Math.max(sequence.startIndex, 0), sequence.input.length());
        this.nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        // counter grows only when limit is positive. With limit 2, the first call makes counter 1
        // and searches; the second makes it 2 and takes the rest of the input as the last range.
        if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            Pair match = (Pair) sequence.getNextMatch.invoke(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                nextItem = index <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                // For "a,b" with a match at 1 of length 1: range 0..0, then start and search at 2.
                // A zero-length match moves the search one further, so the same spot is not
                // matched again.
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
