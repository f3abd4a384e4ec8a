package app.coroutines;

/**
 * Stand-in name: kotlinx.coroutines' launch (in its default-argument form) and Kotlin's
 * Result.throwOnFailure, as the Profile tab calls them; both are concurrent.CoroutineUtils's,
 * inherited.
 */
public final class CoroutineLauncher extends concurrent.CoroutineUtils {
    private CoroutineLauncher() {}
}
