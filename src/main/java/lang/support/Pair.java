/*
 * Immutable holder of two values, either of which may be null.
 */
package lang.support;

import jvm.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Pair))
            return false;
        Pair pair = (Pair) other;
        if (!Intrinsics.areEqual(this.first, pair.first))
            return false;
        return Intrinsics.areEqual(this.second, pair.second);
    }

    public int hashCode() {
        Object element = this.first;
        // Null parts hash as 0. For example, a first value hashing to 2 and a second hashing to 3
        // give 2*31+3 = 65, and (null, null) gives 0.
        int firstHash = element != null ? element.hashCode() : 0;
        element = this.second;
        int secondHash = element != null ? element.hashCode() : 0;
        return firstHash * 31 + secondHash;
    }

    public String toString() {
        // Prints as (first, second), with null shown as null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
