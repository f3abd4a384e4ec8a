/*
 * Closed long range with step 1 and an inclusive bound test. Every empty range, where first
 * exceeds last, is equal to every other and hashes to -1.
 */
package util.ranges;

public final class LongRange extends LongProgression {

    public LongRange(final long start, final long endInclusive) {
        super(start, endInclusive);
    }

    public final boolean containsLong(final long value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean equals(final Object other) {
        // Empty ranges are equal whatever their bounds, so 9..2 equals 1..0; otherwise both bounds
        // must match.
        return other instanceof LongRange && ((this.first > this.last && ((LongRange) other).first > ((LongRange) other).last) || (this.first == ((LongRange) other).first && this.last == ((LongRange) other).last));
    }

    @Override
    public final int hashCode() {
        // Each bound is folded to 32 bits by XOR of its halves; example: 2..5 gives 31*2+5 = 67.
        return (this.first > this.last) ? -1 : (int) (31 * (this.first ^ this.first >>> 32) + (this.last ^ this.last >>> 32));
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    static {
        new LongRange(1, 0);
    }
}
