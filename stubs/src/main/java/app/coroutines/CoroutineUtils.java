package app.coroutines;

/** Stand-in name: kotlinx.coroutines' launch as the decompile calls it (concurrent.CoroutineUtils's, inherited). */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {
    }
}
