package tools;

/** Stand-in name: kotlinx.coroutines' launch and Kotlin's ResultKt.throwOnFailure; the same as concurrent.CoroutineUtils. */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}
}
