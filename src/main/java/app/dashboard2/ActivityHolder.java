/*
 * Wraps a HomeActivity in a holder whose one public final field exposes it to other code.
 */
package app.dashboard2;

import com.fentera.fitness.ui.dashboard.HomeActivity;

public final class ActivityHolder {
    public final HomeActivity activity;

    public ActivityHolder(final HomeActivity activity) {
        super();
        this.activity = activity;
    }
}
