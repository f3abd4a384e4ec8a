package app.device;

/**
 * The unit a fitness machine reports its speed and distance in (DeviceData.unitType): metric
 * (km/h, km) or imperial (mph, miles), which TrainingData converts to metric.
 */
public enum UnitType {
    Metric,
    Imperial
}
