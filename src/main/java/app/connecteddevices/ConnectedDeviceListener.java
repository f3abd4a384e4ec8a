package app.connecteddevices;

/**
 * Row-tap callback of the connected devices list (DeviceListAdapter2 in its ConnectedDevice mode):
 * called with the tapped ConnectedDevice and its position. DeviceSelectionLambda is the one the
 * screen uses.
 */
public interface ConnectedDeviceListener extends rd.p_2 {
}
