package coroutines;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in name: kotlinx.coroutines' launch and fragment-ktx's setFragmentResultListener, as the decompile calls them.
 * launch and throwOnFailure are concurrent.CoroutineUtils's, inherited.
 */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}

    /** fragment-ktx FragmentKt.setFragmentResultListener(fragment, key, listener) */
    @SuppressWarnings("unchecked")
    public static void setFragmentResultListener(Fragment fragment, String requestKey, Object listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, (Function2) listener);
    }
}
