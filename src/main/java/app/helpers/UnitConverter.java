package app.helpers;

import android.content.Context;

import app.tasks.DistanceUnit;
import app.units.UnitUtils;

/** The distance unit and distance text of the user's unit choice, as the profile report uses them. */
public final class UnitConverter {
    private UnitConverter() {
    }

    public static DistanceUnit resolveDistanceUnit(Context context) {
        return UnitUtils.getDistanceUnit(context);
    }

    public static String formatDistance(String kilometres, DistanceUnit unit) {
        return UnitUtils.formatDistance(kilometres, unit);
    }
}
