package r2;

import androidx.transition.AutoTransition;

/** Stand-in name: AndroidX AutoTransition (fade out, move, fade in). */
public class f_2 extends AutoTransition {
    public f_2() {
        super();
    }
}
