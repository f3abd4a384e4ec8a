package extensions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/**
 * Stand-in name: kotlinx.coroutines' launch (concurrent.CoroutineUtils') and fragment-ktx's setFragmentResult, as the decompile calls them.
 */
public final class CoroutineBuilders extends concurrent.CoroutineUtils {
    private CoroutineBuilders() {}

    /** fragment-ktx FragmentKt.setFragmentResult; the decompile passes (result, fragment, key). */
    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
