package app.devices;

/**
 * Marks the screen that shows and reloads the user's device list (DevicesFragment). The device
 * helpers in this package reach the fragment's members directly, so the type declares none.
 */
public interface DeviceListLoader {
}
