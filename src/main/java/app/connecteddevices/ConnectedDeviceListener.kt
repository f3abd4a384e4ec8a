package app.connecteddevices

/**
 * The row tap listener of DeviceListAdapter2's connected-device mode: called with the tapped
 * ConnectedDevice and its position (ItemClickListener2 kind 1); DeviceSelectionLambda is one.
 */
typealias ConnectedDeviceListener = (Any?, Any?) -> Any?
