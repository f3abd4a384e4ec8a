package kotlinx.coroutines.flow.internal;

/** Reads kotlinx.coroutines' internal NULL marker for the Kotlin stand-in NULL (see NULL.kt). */
final class NullMarkerAccess {
    private NullMarkerAccess() {}

    static final Object NULL = NullSurrogateKt.NULL;
}
