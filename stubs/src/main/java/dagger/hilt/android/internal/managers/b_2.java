package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Stand-in name: Hilt's ActivityComponentManager; c is its generatedComponent. */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    /** generatedComponent */
    public final Object c() {
        return generatedComponent();
    }
}
