/*
 * Fixed version constant 1.9.23, ordered and compared by a packed integer.
 */
package lang.support;

import jvm.Intrinsics;

import util.ranges.IntRange;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();

    // major << 16 | minor << 8 | patch
    public final int packed;

    public Version() {
        // All three components must fit in 0..255 so each fits its 8-bit slot; the constants used
        // here always pass.
        boolean isInRange = new IntRange(0, 255).containsInt(1) && new IntRange(0, 255).containsInt(9) && new IntRange(0, 255).containsInt(23);
        if (!isInRange) 
            throw new IllegalArgumentException("Version components are out of range: 1.9.23");

        // 1<<16 + 9<<8 + 23 = 65536 + 2304 + 23 = 67863.
        this.packed = 67863;
    }

    @Override
    public final int compareTo(Object other) {
        Version version = (Version) other;
        Intrinsics.l("other", version);
        // Plain subtraction cannot overflow because packed values stay below 2^24; a negative
        // result means this version sorts first.
        return this.packed - version.packed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) 
            return true;
        Version version = other instanceof Version ? (Version) other : null;
        return (version == null) ? false : (this.packed == version.packed);
    }

    @Override
    public final int hashCode() {
        return this.packed;
    }

    @Override
    public final String toString() {
        return "1.9.23";
    }
}
