package app.tasks;

/** The unit the program details show distances in (UnitUtils.getMeasurementUnit), from the user's unit choice. */
public enum MeasurementUnit {
    Metric,
    Imperial
}
