/*
 * Holds two two-argument callbacks for a ZenraRexDetailsFragment, chosen by index. Index 0 handles
 * the "REQUEST_CONNECT_DEVICE" fragment result. It clears the result and launches
 * UnsupportedDeviceRemover with the returned string. Any other index handles a tap on a device
 * row. Enabled devices toggle their selection. Disabled ones become selectedDevice and go through
 * a Bluetooth permission request, whose Boolean outcome DeviceListUpdateLambda index 0 handles.
 * Either way the start button is refreshed.
 */
package zenrarex;

import android.os.Bundle;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;

import app.fitness.adapters.DeviceListAdapter;
import app.util.SessionHelper;
import kotlin.jvm.functions.Function2;
import lambdas.Lambda;
import lang.intrinsics.RuntimeSupport;
import lang.support.Pair;
import kotlin.Unit;
import util.CoroutineUtils;

public final class ResultAndDeviceLambda extends Lambda implements Function2 {
    public final int index;
    public final ZenraRexDetailsFragment fragment;

    public ResultAndDeviceLambda(ZenraRexDetailsFragment fragment, int i) {
        // Arity 2 is declared to the Lambda base, matching the two invoke arguments.
        super(2);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ZenraRexDetailsFragment zenraRexDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                RuntimeSupport.checkNotNullParameter("<anonymous parameter 0>", requestKey);
                RuntimeSupport.checkNotNullParameter("bundle", bundle);
                SessionHelper.assertTagMessage("StartWorkOutFragment", "REQUEST_CONNECT_DEVICE");
                // Without this key there is nothing to process, and the result is left as it is.
                String string = bundle.getString("KEY_CONNECT_DEVICE");
                if (string != null) {
                    // Clear the pending result so it is handled only once
                    CoroutineUtils.setFragmentResult(com.bumptech.glide.d_2.c(new kotlin.Pair("KEY_CONNECT_DEVICE", null)), zenraRexDetailsFragment, "REQUEST_CONNECT_DEVICE");
                    // The coroutine receives the string read from the bundle. It runs after the
                    // result has been overwritten with null.
                    CoroutineUtils.launch(com.bumptech.glide.c_2.i(zenraRexDetailsFragment), null, 0, new UnsupportedDeviceRemover(zenraRexDetailsFragment, string, null), 3);
                }
                return unit;
            default:
                ((Number) obj).intValue();
                BleDevice bleDevice = (BleDevice) obj2;
                RuntimeSupport.checkNotNullParameter("bleDevice", bleDevice);
                // Taps on a loading row are ignored, for example while a connection started by
                // DeviceListUpdateLambda is pending.
                if (!bleDevice.isLoading()) {
                    if (bleDevice.isEnable()) {
                        DeviceListAdapter deviceListAdapter = zenraRexDetailsFragment.deviceAdapter;
                        if (deviceListAdapter != null) {
                            deviceListAdapter.toggleSelection(bleDevice);
                        }
                    }
                    if (!bleDevice.isEnable()) {
                        zenraRexDetailsFragment.selectedDevice = bleDevice;
                        // selectedDevice must be set before this call, because the permission
                        // callback connects whatever it holds.
                        zenraRexDetailsFragment.requestBluetoothPermissions(new DeviceListUpdateLambda(zenraRexDetailsFragment, 0));
                    }
                    WorkOutDevicesDetailArg workOutDevicesDetailArg = ZenraRexDetailsFragment.detailArg;
                    // Runs after every accepted tap, so the button reflects the selection just
                    // changed.
                    zenraRexDetailsFragment.updateStartButton();
                }
                return unit;
        }
    }
}
