package app.tasks;

/** The user's unit choice as read from the MEASURE_UNIT preference (NotificationListProvider). */
public enum MeasureUnit {
    Metric,
    Imperial
}
