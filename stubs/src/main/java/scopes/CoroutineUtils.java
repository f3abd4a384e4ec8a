package scopes;

/** Stand-in name: kotlinx.coroutines' launch; the same as concurrent.CoroutineUtils. */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}
}
