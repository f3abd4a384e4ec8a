package androidx.fragment.app;

import java.util.ArrayList;

/** Stand-in name: AndroidX Fragment's FragmentTransition helpers. */
public final class d1_2 {
    private d1_2() {}

    /** FragmentTransition.setViewVisibility, arguments in the decompile's order */
    public static void a(int visibility, ArrayList views) {
        FragmentTransition.setViewVisibility(views, visibility);
    }
}
