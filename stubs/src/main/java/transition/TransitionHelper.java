package transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Stand-in name: AndroidX TransitionManager.beginDelayedTransition. */
public final class TransitionHelper {
    private TransitionHelper() {}

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
