package coroutines.builders;

/**
 * Stand-in name: kotlinx.coroutines' launch and Kotlin's Result.throwOnFailure, as the decompile calls them.
 * launch and throwOnFailure are concurrent.CoroutineUtils's, inherited.
 */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}
}
