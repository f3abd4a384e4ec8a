/*
 * Handles clicks on the device details screen, one instance per action, with actionId choosing
 * which branch runAction takes when invoke is called. Actions 0 and 1 launch connection-checking
 * coroutines. Actions 2 and 3 post an empty REQUEST_CONNECT_DEVICE result and move to the training
 * program or start-workout screen. Action 4 opens firmware update only for a connected device,
 * action 5 connects or disconnects the device, and any other id opens the more-details dialog.
 * Most branches read the device address from the fragment's shared view model, so its value must
 * be non-null.
 */
package app.devicedetails;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.tasks.MessageType;
import app.ui.DeviceMoreDetailsDialog;
import com.fentera.fitness.models.other.DeviceMoreDetails;
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import app.util.MessageUtils;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import util.CoroutineUtils;

import java.util.List;

public final class DeviceActionClick extends Lambda implements Function0 {
    /**
     * Values 0 to 5 have their own cases; every other value, negatives included, falls to the
     * more-details dialog.
     */
    public final int actionId;
    public final DeviceDetailsFragment fragment;

    public DeviceActionClick(DeviceDetailsFragment fragment, int action) {
        super(0);
        this.actionId = action;
        this.fragment = fragment;
    }

    /**
     * Each case returns right after its own steps, so no case falls through into the next.
     */
    public final void runAction() {
        switch (actionId) {
            case 0:
                DeviceDetailsFragment fragment = this.fragment;
                // No dispatcher is passed here, while action 1 runs its coroutine on
                // Dispatchers.IO.
                CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment), null, 0, new CheckConnectionCoroutine(fragment, null), 3);
                return;
            case 1:
                DeviceDetailsFragment fragment2 = this.fragment;
                // The analytics event is logged before the launch, so it is recorded even if the
                // coroutine never runs.
                fragment2.getFaConfig().logEvent("TAP_ON_SIZEES");
                CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment2), Dispatchers.IO, 0, new CheckConnectionCoroutine2(fragment2, null), 2);
                return;
            case 2:
                DeviceDetailsFragment fragment3 = this.fragment;
                fragment3.getFaConfig().logEvent("TRAINING_PROGRAM_LIST_SCREEN");
                WorkOutDevicesDetailArg previousArg = ZenraRexDetailsFragment.detailArg;
                WorkOutDevicesDetailArg newValue = new WorkOutDevicesDetailArg(fragment3.getSharedViewModel().getValue().getDeviceAddressForAndroid(), null);
                // The argument travels through a static field of ZenraRexDetailsFragment and not
                // through the navigation call, which passes null. It must therefore be set before
                // navigating, and it stays until something overwrites it.
                ZenraRexDetailsFragment.detailArg = newValue;
                // Posts REQUEST_CONNECT_DEVICE, built from the pair of KEY_CONNECT_DEVICE and
                // null, before the screen changes.
                CoroutineUtils.setFragmentResult(com.bumptech.glide.d_2.c(new Pair("KEY_CONNECT_DEVICE", null)), fragment3, "REQUEST_CONNECT_DEVICE");
                MessageUtils.findNavController(fragment3).i(R.id.action_deviceDetailsFragment_to_zenraRexFragment, null, null);
                return;
            case 3:
                DeviceDetailsFragment fragment4 = this.fragment;
                fragment4.getFaConfig().logEvent("OPEN_GOAL_START_WORKOUT_SCREEN");
                // Clears POP_START_WORKOUT in the default preferences before the start-workout
                // screen opens.
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.POP_START_WORKOUT, false);
                CoroutineUtils.setFragmentResult(com.bumptech.glide.d_2.c(new Pair("KEY_CONNECT_DEVICE", null)), fragment4, "REQUEST_CONNECT_DEVICE");
                WorkOutDevicesDetailArg detailArg = new WorkOutDevicesDetailArg(fragment4.getSharedViewModel().getValue().getDeviceAddressForAndroid(), null);
                // Unlike action 2, the device argument here goes inside the navigation action
                // object.
                ActionDeviceDetailsToStartWorkOut navAction = new ActionDeviceDetailsToStartWorkOut(detailArg);
                MessageUtils.findNavController(fragment4).k(navAction);
                return;
            case 4:
                DeviceDetailsFragment fragment5 = this.fragment;
                boolean connected = false;
                BleService bleService = fragment5.getBleService();
                // Firmware update is offered only while the device is connected; a missing service
                // counts as not connected.
                if (bleService != null && bleService.isDeviceConnected(fragment5.getSharedViewModel().getValue().getDeviceAddressForAndroid())) {
                    connected = true;
                }
                if (connected) {
                    fragment5.getFaConfig().logEvent("FIREWARE_VERSION_UPDATE_SCREEN");
                    BleDevice device = fragment5.getSharedViewModel().getValue();
                    ActionDeviceDetailsToFirmwareUpdate navFirmware = new ActionDeviceDetailsToFirmwareUpdate(device);
                    MessageUtils.findNavController(fragment5).k(navFirmware);
                } else {
                    String msg = fragment5.getString(R.string.device_disconnect_firmware);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", msg);
                    // This message uses requireContext, which throws if the fragment is not
                    // attached, and MessageType.ERROR.
                    MessageUtils.showMessage(msg, fragment5.requireContext(), MessageType.ERROR, 4);
                }
                return;
            case 5:
                int i = DeviceDetailsFragment.DEFAULT_VALUE;
                DeviceDetailsFragment fragment6 = this.fragment;
                // Controls are enabled before the toggle, whichever way it goes.
                fragment6.setControlsEnabled(true);
                boolean isConnected = false;
                BleService currentService = fragment6.getBleService();
                if (currentService != null && currentService.isDeviceConnected(fragment6.getSharedViewModel().getValue().getDeviceAddressForAndroid())) {
                    isConnected = true;
                }
                // The service is fetched a second time; if it is null here, neither disconnect nor
                // connect is called.
                BleService service = fragment6.getBleService();
                // Toggles the connection: disconnects a connected device, otherwise connects it
                if (isConnected) {
                    if (service != null) {
                        int stateDisconnected = BleService.STATE_DISCONNECTED;
                        String deviceAddress = fragment6.getSharedViewModel().getValue().getDeviceAddressForAndroid();
                        service.disconnect(deviceAddress, true);
                    }
                } else if (service != null) {
                    String deviceAddress2 = fragment6.getSharedViewModel().getValue().getDeviceAddressForAndroid();
                    service.connect(deviceAddress2);
                }
                return;
            default:
                DeviceDetailsFragment fragment7 = this.fragment;
                fragment7.getFaConfig().logEvent("TAP_ON_DEVICE_SHOW_MORE_DETAILS");
                String address = fragment7.getSharedViewModel().getValue().getDeviceAddressForAndroid();
                int i2 = DeviceMoreDetailsDialog.requestCode;
                // The dialog gets a one-item list holding the details for this address.
                List detailsList = Intrinsics.listOf(new DeviceMoreDetails(address));
                DeviceMoreDetailsDialog dialog = new DeviceMoreDetailsDialog(detailsList);
                dialog.n0(fragment7.getChildFragmentManager(), null);
                return;
        }
    }

    /**
     * Every case calls runAction and returns Unit, so the result never depends on actionId.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
