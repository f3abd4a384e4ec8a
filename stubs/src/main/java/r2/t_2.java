package r2;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Stand-in name: AndroidX TransitionManager, whose beginDelayedTransition the decompile calls a. */
public final class t_2 {
    private t_2() {}

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
