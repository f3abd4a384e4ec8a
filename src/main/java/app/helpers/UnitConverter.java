package app.helpers;

import android.content.Context;

import app.tasks.DistanceUnit;
import app.units.UnitUtils;

/**
 * The distance unit and its formatting under the names the Profile tab's averages call them by;
 * the helpers are app.units.UnitUtils's.
 */
public final class UnitConverter {
    private UnitConverter() {}

    /** The unit distances are shown in (the MEASURE_UNIT setting). */
    public static DistanceUnit resolveDistanceUnit(Context context) {
        return UnitUtils.getDistanceUnit(context);
    }

    /** A distance in kilometres as text in the given unit. */
    public static String formatDistance(String distance, DistanceUnit unit) {
        return UnitUtils.formatDistance(distance, unit);
    }
}
