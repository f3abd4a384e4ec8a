package app.units;

import android.content.Context;

import app.tasks.DistanceUnit;

/** The distance unit under the name the Profile tab's empty stats call it by (UnitUtils's). */
public final class DistanceUnitHelper {
    private DistanceUnitHelper() {}

    public static DistanceUnit getDistanceUnit(Context context) {
        return UnitUtils.getDistanceUnit(context);
    }
}
