package deviceflow;

import adddevice.DeviceImageUpdater;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

import kotlin.coroutines.Continuation;

/**
 * The add-device screen's search pass as the fragment launches it (launchSearch): each discovered
 * device is matched against the device catalogue for its image and incompatible flag
 * (DeviceImageUpdater).
 */
public final class SearchDevicesCoroutine extends DeviceImageUpdater {
    public SearchDevicesCoroutine(AddDeviceFragment fragment, Continuation continuation) {
        super(fragment, continuation);
    }
}
