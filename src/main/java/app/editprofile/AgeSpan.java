/*
 * Immutable pair of age bounds. The constructor writes its two values to both start/end and
 * min/max, so the two pairs always match. Equality and hashing use start and end only.
 */
package app.editprofile;

public final class AgeSpan {
    public final int start;
    public final int end;
    /** The same bounds under the names the age checks read. */
    public final int min;
    public final int max;

    public AgeSpan(int i, int i2) {
        this.start = i;
        this.end = i2;
        this.min = i;
        this.max = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgeSpan)) {
            return false;
        }
        AgeSpan ageSpan = (AgeSpan) obj;
        return this.start == ageSpan.start && this.end == ageSpan.end;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * start + end, so span (18, 24) hashes to 558 + 24 = 582.
        return (Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return "AgeRangeNew(start=" + this.start + ", end=" + this.end + ")";
    }
}
