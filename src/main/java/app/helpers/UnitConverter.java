package app.helpers;

import android.content.Context;

import app.tasks.DistanceUnit;

/**
 * The distance unit and distance text of the user's unit choice, as the profile report uses them:
 * formatting.DistanceFormatter's, with the unit under the name resolveDistanceUnit.
 */
public final class UnitConverter extends formatting.DistanceFormatter {
    private UnitConverter() {
    }

    public static DistanceUnit resolveDistanceUnit(Context context) {
        return getDistanceUnit(context);
    }
}
