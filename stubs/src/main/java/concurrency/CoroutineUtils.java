package concurrency;

/**
 * Stand-in name: kotlinx.coroutines' launch, as the decompile calls it.
 * launch and throwOnFailure are concurrent.CoroutineUtils's, inherited.
 */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}
}
