package firmware;

import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateFragment;

/**
 * Hilt entry point of the firmware update screen, implemented by the fragment-level component.
 * The screen has no injected fields, so its base only checks the component type.
 */
public interface FirmwareUpdateFragment_GeneratedInjector {
    void injectFirmwareUpdateFragment(FirmwareUpdateFragment fragment);
}
