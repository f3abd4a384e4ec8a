package deviceflow;

import adddevice.AddDeviceCallbacks;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

/**
 * The add-device screen's merged action lambda as the fragment builds it (fragment, kind): the same
 * bodies as AddDeviceCallbacks. Kind 0 handles the add-device result, 1 the compatible-devices
 * link, and 3 (any other) the Bluetooth check before a scan.
 */
public final class FragmentAction extends AddDeviceCallbacks {
    public FragmentAction(AddDeviceFragment fragment, int kind) {
        super(fragment, kind);
    }
}
