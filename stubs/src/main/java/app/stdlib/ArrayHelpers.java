package app.stdlib;

/** Stand-in name: Kotlin's ArraysKt.contains. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static boolean contains(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}
