package app.util;

/**
 * Stand-in name: kotlinx's launch (called in its default-argument form) and Kotlin's
 * Result.throwOnFailure, as the verify-email screen calls them; both are concurrent.CoroutineUtils's,
 * inherited.
 */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}
}
