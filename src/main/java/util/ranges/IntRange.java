/*
 * Closed int range with step 1. It is empty when first exceeds last, and every empty range is
 * equal to every other and hashes to -1.
 */
package util.ranges;

public final class IntRange extends IntProgression {

    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(final int start, final int endInclusive) {
        super(start, endInclusive, 1);
    }

    public final boolean containsInt(final int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof IntRange) {
            // Bounds are compared only when at least one side is non-empty, so 5..1 equals 1..0.
            if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
                final int first = this.first;
                final IntRange intRange = (IntRange) other;
                if (first == intRange.first) {
                    if (this.last != intRange.last) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: 2..5 hashes to 31*2+5 = 67.
        return this.isEmpty() ? -1 : (31 * this.first + this.last);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Empty ranges print their raw bounds, such as "1..0".
        return this.first + ".." + this.last;
    }
}
