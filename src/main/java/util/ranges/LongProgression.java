/*
 * Base of closed long ranges: it stores first, last and a step that is always 1. The constructor's
 * alignment keeps last on that step's grid. iterator returns a LongProgressionIterator over the
 * three values.
 */
package util.ranges;

import java.util.Iterator;

import markers.KMappedMarker;

public abstract class LongProgression implements Iterable, KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(final long start, long endInclusive) {
        super();
        this.first = start;
        if (start < endInclusive) {
            // Pull the end back onto the step grid that starts at start
            long endMod = endInclusive % 1L;
            long endRemainder = endMod < 0L ? endMod + 1L : endMod;
            long startMod = start % 1L;
            long difference = (endRemainder - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
            endInclusive -= difference < 0L ? difference + 1L : difference;
        }
        this.last = endInclusive;
        this.step = 1L;
    }

    @Override
    public final Iterator iterator() {
        // Each call makes a new iterator, so the progression can be walked many times.
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
