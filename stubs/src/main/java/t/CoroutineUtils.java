package t;

/**
 * Stand-in name: kotlinx.coroutines' launch, called as its default-arguments form
 * (scope, context, start, block, mask): mask bit 1 = context defaulted, bit 2 = start defaulted.
 * launch and throwOnFailure are concurrent.CoroutineUtils's, inherited.
 */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}
}
