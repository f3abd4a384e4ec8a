package app.units;

import android.content.Context;

import java.util.Locale;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.DistanceUnit;
import app.tasks.MeasurementUnit;
import app.tasks.UnitSystem;

/**
 * The user's unit choice and distances shown in it. The choice is the MEASURE_UNIT preference
 * ("Metric" or "Imperial", stored at sign-in and in the unit settings); a missing value means
 * metric. Distances come from the server and Room in kilometres.
 */
public final class UnitUtils {
    /** Kilometres in one mile. */
    public static final double KM_PER_MILE = 1.60934d;

    private UnitUtils() {
    }

    /** Whether the user chose metric units (also when nothing is stored yet). */
    public static boolean isMetric(Context context) {
        return "Metric".equals(PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.MEASURE_UNIT, "Metric"));
    }

    public static UnitSystem getUnitSystem(Context context) {
        return isMetric(context) ? UnitSystem.Metric : UnitSystem.Imperial;
    }

    public static DistanceUnit getDistanceUnit(Context context) {
        return isMetric(context) ? DistanceUnit.Metric : DistanceUnit.Imperial;
    }

    public static MeasurementUnit getMeasurementUnit(Context context) {
        return isMetric(context) ? MeasurementUnit.Metric : MeasurementUnit.Imperial;
    }

    public static String formatDistance(String kilometres, UnitSystem unit) {
        return formatDistance(kilometres, unit == UnitSystem.Imperial);
    }

    public static String formatDistance(String kilometres, DistanceUnit unit) {
        return formatDistance(kilometres, unit == DistanceUnit.Imperial);
    }

    public static String formatDistance(String kilometres, MeasurementUnit unit) {
        return formatDistance(kilometres, unit == MeasurementUnit.Imperial);
    }

    /**
     * A distance in kilometres as text with two decimals ("3.50"), converted to miles for imperial
     * ("2.17"). Text that is not a number is returned unchanged.
     */
    private static String formatDistance(String kilometres, boolean imperial) {
        double value;
        try {
            value = Double.parseDouble(kilometres);
        } catch (NumberFormatException | NullPointerException e) {
            return kilometres;
        }
        return String.format(Locale.US, "%.2f", imperial ? value / KM_PER_MILE : value);
    }
}
