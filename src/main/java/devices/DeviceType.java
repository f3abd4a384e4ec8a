package devices;

/** The kind of machine a device's service name stands for: a bike, or a heart-rate sensor. */
public enum DeviceType {
    BIKE,
    HEART
}
