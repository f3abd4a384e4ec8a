package app.units;

import android.content.Context;

import app.tasks.DistanceUnit;

/** The distance unit of the user's unit choice, under the name the profile screen uses. */
public final class DistanceUnitHelper {
    private DistanceUnitHelper() {
    }

    public static DistanceUnit getDistanceUnit(Context context) {
        return UnitUtils.getDistanceUnit(context);
    }
}
