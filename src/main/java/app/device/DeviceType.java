package app.device;

/**
 * The kind of fitness machine a fff0 device reports (FitnessProfile.typeCodes maps its two-digit
 * type code to one of these); DeviceData carries it with the machine's limits.
 */
public enum DeviceType {
    Treadmill,
    Bike,
    Elliptical,
    Stepper,
    ManualBike,
    ManualElliptical,
    Rower,
    ManualRower
}
