/*
 * Click handler for two controls of ZenraRexDetailsFragment, chosen by mode. Mode 0 flips the
 * favourite flag at once, redraws the icon and asks the view model to save it;
 * FavouriteResultLambda handles the reply. Any other mode first launches StartTrainingTask on
 * Dispatchers.IO. If a non-heart device is selected, it finds the first selected main device and
 * heart sensor, resolves them to BluetoothDevice objects and starts TrainingProgramActivity with
 * the program and their addresses. With no such selection it navigates to the add-device screen
 * with ScanType.MAIN.
 */
package zenrarex;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import coroutines.Dispatchers;

import com.fentera.fitness.models.other.ScanType;
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.fitness.adapters.DeviceListAdapter;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;
import lang.intrinsics.RuntimeSupport;
import app.util.MessageUtils;
import util.CoroutineUtils;

import java.util.ArrayList;

public final class ZenraRexClickListener implements View.OnClickListener {
    public final int mode;
    public final ZenraRexDetailsFragment fragment;

    public ZenraRexClickListener(ZenraRexDetailsFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ZenraRexDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                WorkOutDevicesDetailArg detailArg = ZenraRexDetailsFragment.detailArg;
                RuntimeSupport.checkNotNullParameter("this$0", fragment);
                // XOR with true flips the flag, so the new state shows before the server answers.
                // FavouriteResultLambda flips it back on error.
                fragment.isFavorite ^= true;
                fragment.updateFavoriteIcon();
                ZenraRexViewModel viewModel = fragment.getZenraRexViewModel();
                boolean isFavorite = fragment.isFavorite;
                GeneralTrainingProgramRes.GeneralTrainingProgram program = fragment.getDetailsViewModel().getTrainingProgram();
                RuntimeSupport.checkNotNullExpressionValue("getTrainingProgram(...)", program);
                viewModel.saveProgram(isFavorite, program, new FavouriteResultLambda(fragment));
                return;
            }
            default: {
                WorkOutDevicesDetailArg detailArg = ZenraRexDetailsFragment.detailArg;
                RuntimeSupport.checkNotNullParameter("this$0", fragment);
                // Launched before any device check, so it runs on every path, including the
                // navigation to the add-device screen.
                CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment), Dispatchers.IO, 0, new StartTrainingTask(fragment, null), 2);
                DeviceListAdapter deviceAdapter = fragment.deviceAdapter;
                // A missing adapter, or no selected non-heart device, goes to the add-device
                // screen instead.
                if (deviceAdapter != null && deviceAdapter.hasSelectedNonHeartDevice()) {
                    String heartAddress = "";

                    // First selected device that is not a heart rate sensor
                    DeviceListAdapter mainAdapter = fragment.deviceAdapter;
                    BleDevice mainDevice = null;
                    if (mainAdapter != null) {
                        for (Object item : mainAdapter.items) {
                            BleDevice device = (BleDevice) item;
                            if (device.isSelected()) {
                                DeviceInfo deviceInfo = device.getDeviceInfo();
                                String serviceName;
                                if (deviceInfo == null || (serviceName = deviceInfo.getServiceName()) == null) {
                                    serviceName = "";
                                }
                                // The literal "Heart" is the only test. A selected device with
                                // missing info or name therefore counts as the main device.
                                if (!RuntimeSupport.areEqual(serviceName, "Heart")) {
                                    mainDevice = device;
                                    break;
                                }
                            }
                        }
                    }

                    // First selected heart rate sensor
                    DeviceListAdapter heartAdapter = fragment.deviceAdapter;
                    BleDevice heartDevice = null;
                    if (heartAdapter != null) {
                        for (Object item : heartAdapter.items) {
                            BleDevice device = (BleDevice) item;
                            if (device.isSelected()) {
                                DeviceInfo deviceInfo = device.getDeviceInfo();
                                String serviceName;
                                if (deviceInfo == null || (serviceName = deviceInfo.getServiceName()) == null) {
                                    serviceName = "";
                                }
                                // Mirrors the loop above but keeps only "Heart". For example, a
                                // selected bike alone gives mainDevice = bike and heartDevice =
                                // null.
                                if (RuntimeSupport.areEqual(serviceName, "Heart")) {
                                    heartDevice = device;
                                    break;
                                }
                            }
                        }
                    }

                    // Launching needs a main device that BleService reports as connected.
                    // Otherwise control drops to refreshDeviceStates with no message.
                    if (mainDevice != null) {
                        BleService bleService = fragment.getBleService();
                        if (bleService != null && bleService.isDeviceConnected(mainDevice.getDeviceAddressForAndroid())) {
                            BleService mainService = fragment.getBleService();
                            BluetoothDevice mainBluetoothDevice;
                            if (mainService != null) {
                                String deviceAddressForAndroid = mainDevice.getDeviceAddressForAndroid();
                                mainBluetoothDevice = mainService.getDeviceByAddress(deviceAddressForAndroid == null ? "" : deviceAddressForAndroid);
                            } else {
                                mainBluetoothDevice = null;
                            }
                            BleService heartService = fragment.getBleService();
                            BluetoothDevice heartBluetoothDevice;
                            if (heartService != null) {
                                if (heartDevice != null) {
                                    String deviceAddressForAndroid = heartDevice.getDeviceAddressForAndroid();
                                    if (deviceAddressForAndroid != null) {
                                        heartAddress = deviceAddressForAndroid;
                                    }
                                }
                                // Without a heart sensor, heartAddress stays "" for this lookup. A
                                // null result simply leaves heartDevices empty.
                                heartBluetoothDevice = heartService.getDeviceByAddress(heartAddress);
                            } else {
                                heartBluetoothDevice = null;
                            }
                            ArrayList heartDevices = new ArrayList<>();
                            if (heartBluetoothDevice != null) {
                                heartDevices.add(heartBluetoothDevice);
                            }
                            BluetoothDevice[] devices = new BluetoothDevice[1];
                            // Throws if the connected main device could not be resolved to a
                            // BluetoothDevice, instead of launching without it.
                            RuntimeSupport.checkNotNull(mainBluetoothDevice);
                            devices[0] = mainBluetoothDevice;
                            // A one-element list, so the check below is never empty here;
                            // mainAddress is null only when getAddress returns null.
                            ArrayList mainDevices = RuntimeSupport.arrayListOf(devices);
                            String mainAddress;
                            if (!mainDevices.isEmpty()) {
                                mainAddress = ((BluetoothDevice) mainDevices.get(0)).getAddress();
                            } else {
                                mainAddress = null;
                            }
                            // The heart rate address is null when no heart sensor was resolved;
                            // the detail arg accepts it as optional.
                            String heartRateAddress = !heartDevices.isEmpty() ? ((BluetoothDevice) heartDevices.get(0)).getAddress() : null;
                            if (mainAddress != null) {
                                WorkOutDevicesDetailArg arg = new WorkOutDevicesDetailArg(mainAddress, heartRateAddress);
                                AnalyticsTracker analyticsTracker = fragment.fAConfig;
                                if (analyticsTracker == null) {
                                    // fAConfig comes from InjectableFragment injection; this
                                    // throws if it never ran.
                                    RuntimeSupport.throwUninitializedPropertyAccessException("fAConfig");
                                    throw null;
                                }
                                analyticsTracker.logEvent("START_TRAINING_PROGRAM");
                                Intent intent = new Intent(fragment.requireContext(), TrainingProgramActivity.class);
                                GeneralTrainingProgramRes.GeneralTrainingProgram program = fragment.getDetailsViewModel().getTrainingProgram();
                                RuntimeSupport.checkNotNullExpressionValue("getTrainingProgram(...)", program);
                                intent.putExtra("GeneralTrainingProgramData", program);
                                intent.putExtra("KEY_WORKOUT_DEVICE_DETAIL", arg);
                                FragmentActivity activity = fragment.getActivity();
                                // Without an activity the intent is not started, yet the method
                                // still returns.
                                if (activity != null) {
                                    com.bumptech.glide.d_2.J(activity, intent, R.anim.from_right, R.anim.to_left);
                                }
                                return;
                            }
                            // Reached only when the main device yields no address.
                            String message = fragment.getString(R.string.something_went_wrong);
                            RuntimeSupport.checkNotNullExpressionValue("getString(...)", message);
                            MessageUtils.showMessage$default(message, fragment.getActivity(), MessageType.ERROR, 4);
                            return;
                        }
                    }
                    // Reached when the main device is missing or not connected, so the rows are
                    // refreshed instead of launching.
                    fragment.refreshDeviceStates();
                } else {
                    ScanType type = ScanType.MAIN;
                    // The constructor rejects null, so ScanType.MAIN is always carried to the next
                    // screen.
                    ActionToAddDeviceArgs directions = new ActionToAddDeviceArgs(type);
                    MessageUtils.findNavController(fragment).navigate(directions);
                }
                return;
            }
        }
    }
}
