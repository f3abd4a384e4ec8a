package coroutines;

/** Stand-in name: kotlinx.coroutines' launch, as the decompile calls it; the same as concurrent.CoroutineUtils. */
public final class Coroutines extends concurrent.CoroutineUtils {
    private Coroutines() {}
}
