package util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/**
 * Stand-in name: library helpers the minifier merged: kotlinx's launch, Kotlin's
 * Result.throwOnFailure and AndroidX Fragment's setFragmentResult.
 * launch and throwOnFailure are concurrent.CoroutineUtils's, inherited.
 */
public final class CoroutineUtils extends concurrent.CoroutineUtils {
    private CoroutineUtils() {}

    /** FragmentKt.setFragmentResult, arguments in the decompile's order */
    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
