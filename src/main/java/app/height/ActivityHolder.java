/*
 * Holds a final reference to a BodyMeasurementsSelectionActivity behind the ActivityCallback type
 * and adds no behaviour of its own.
 */
package app.height;

import app.callbacks.ActivityCallback;

import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity;

public final class ActivityHolder implements ActivityCallback {
    public final BodyMeasurementsSelectionActivity activity;

    public ActivityHolder(BodyMeasurementsSelectionActivity activity) {
        this.activity = activity;
    }
}
