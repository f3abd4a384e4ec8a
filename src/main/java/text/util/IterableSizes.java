/*
 * Gives a size hint for an Iterable: the exact size for a Collection, and a fixed 10 for anything
 * else. The other two methods forward to collectionSizeOrDefault.
 */
package text.util;

import java.util.Collection;

import lang.checks.Intrinsics;

public abstract class IterableSizes extends Intrinsics
{
    /** collectionSizeOrDefault under the name BleService calls. */
    public static final int sizeOrDefault(final Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static final int collectionSizeOrDefault(final Iterable iterable) {
        Intrinsics.checkNotNullParameter("<this>", iterable);
        int size;
        if (iterable instanceof Collection) {
            size = ((Collection)iterable).size();
        }
        else {
            // Other iterables are not traversed, so 10 is only a guess and may be above or below
            // the real count.
            size = 10;
        }
        return size;
    }

    /** collectionSizeOrDefault, under the name most of its callers use. */
    public static final int collectionSize(final Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
