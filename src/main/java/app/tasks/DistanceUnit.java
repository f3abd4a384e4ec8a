package app.tasks;

/** The distance unit the lists and the profile show (UnitUtils.getDistanceUnit): kilometres or miles, from the user's unit choice. */
public enum DistanceUnit {
    Metric,
    Imperial
}
