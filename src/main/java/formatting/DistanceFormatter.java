package formatting;

import android.content.Context;

import app.tasks.DistanceUnit;
import app.units.UnitUtils;

/** The distance unit and distance text of the user's unit choice, as the activity lists use them. */
public class DistanceFormatter {
    protected DistanceFormatter() {
    }

    public static DistanceUnit getDistanceUnit(Context context) {
        return UnitUtils.getDistanceUnit(context);
    }

    public static String formatDistance(String kilometres, DistanceUnit unit) {
        return UnitUtils.formatDistance(kilometres, unit);
    }
}
