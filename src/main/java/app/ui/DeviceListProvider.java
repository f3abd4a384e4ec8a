/*
 * Declares one method that returns an untyped ArrayList of devices.
 */
package app.ui;

import java.util.ArrayList;

public interface DeviceListProvider {
    ArrayList getDevices();
}
