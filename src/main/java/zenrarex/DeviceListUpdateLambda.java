/*
 * Holds two one-argument callbacks for a ZenraRexDetailsFragment, chosen by the index fixed at
 * construction. Index 0 receives the Boolean passed back by requestBluetoothPermissions after
 * ResultAndDeviceLambda stores a tapped device in selectedDevice. On a grant it asks BleService to
 * connect that device, then either shows a failure message or marks the matching adapter rows as
 * loading. Any other index receives a scanned BleDevice list and keeps only bike and heart
 * devices. It replaces the adapter items, refreshes device states and the start button, and
 * auto-selects the device whose address matches the static detailArg. Both paths change fragment
 * fields and adapter rows directly.
 */
package zenrarex;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.fitness.adapters.DeviceListAdapter;
import devices.DeviceType;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import lang.intrinsics.RuntimeSupport;
import kotlin.Unit;
import app.util.MessageUtils;
import parsing.DeviceTypeResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeviceListUpdateLambda extends Lambda implements rd.l_2 {
    /**
     * 0 selects the connect-after-permission path; every other value selects the device-list path.
     */
    public final int index;
    public final ZenraRexDetailsFragment fragment;

    public DeviceListUpdateLambda(ZenraRexDetailsFragment fragment, int i) {
        // Arity 1 is declared to the Lambda base, matching the single invoke argument.
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    /** Function1.invoke under the name requestBluetoothPermissions' callback type calls it. */
    @Override
    public final Object h(Object obj) {
        // Delegates, so calls through h and through invoke behave the same.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        String mainDeviceAddress;
        String selectedAddress;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ZenraRexDetailsFragment zenraRexDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                // A false result (permission not granted) returns Unit without touching the
                // service or the adapter.
                if (((Boolean) obj).booleanValue()) {
                    BleService bleService = zenraRexDetailsFragment.getBleService();
                    // connected stays null when no BleService is available. Null is not equal to
                    // Boolean.FALSE, so that case takes the loading branch rather than showing the
                    // failure message.
                    Boolean connected = null;
                    if (bleService != null) {
                        BleDevice bleDevice = zenraRexDetailsFragment.selectedDevice;
                        connected = bleService.connect(bleDevice != null ? bleDevice.getDeviceAddressForAndroid() : null);
                    }
                    if (RuntimeSupport.areEqual(connected, Boolean.FALSE)) {
                        BleDevice bleDevice = zenraRexDetailsFragment.selectedDevice;
                        String string = zenraRexDetailsFragment.getString(R.string.ble_connection_fail, bleDevice != null ? bleDevice.getDisplayName() : null);
                        RuntimeSupport.checkNotNullExpressionValue("getString(...)", string);
                        MessageUtils.showMessage$default(string, zenraRexDetailsFragment.requireContext(), null, 6);
                    } else {
                        DeviceListAdapter deviceListAdapter = zenraRexDetailsFragment.deviceAdapter;
                        if (deviceListAdapter != null) {
                            BleDevice selected = zenraRexDetailsFragment.selectedDevice;
                            // A missing device or address becomes "". Rows whose own address is
                            // null never equal it, so they are never marked.
                            if (selected == null || (selectedAddress = selected.getDeviceAddressForAndroid()) == null) {
                                selectedAddress = "";
                            }
                            Iterator it = deviceListAdapter.items.iterator();
                            int position = 0;
                            while (it.hasNext()) {
                                int nextPosition = position + 1;
                                // position turns negative only after wrapping past
                                // Integer.MAX_VALUE rows; the guard throws instead of notifying a
                                // bad index.
                                if (position < 0) {
                                    RuntimeSupport.throwIndexOverflow();
                                    throw null;
                                }
                                BleDevice next = (BleDevice) it.next();
                                // Every row with the selected address is marked, not only the
                                // first. Rows already loading are skipped, so each row gets at
                                // most one notifyItemChanged per call.
                                if (RuntimeSupport.areEqual(next.getDeviceAddressForAndroid(), selectedAddress) && !next.isLoading()) {
                                    next.setLoading(true);
                                    deviceListAdapter.notifyItemChanged(position);
                                }
                                position = nextPosition;
                            }
                        }
                    }
                }
                return unit;
            default:
                // Non-zero index: obj must be the scanned device list. A null list throws at
                // checkNotNull.
                List<? extends BleDevice> list = (List<? extends BleDevice>) obj;
                RuntimeSupport.checkNotNull(list);
                ArrayList arrayList = new ArrayList();
                // The filtered list keeps the input order, so the adapter shows devices in scan
                // order.
                for (BleDevice device : list) {
                    DeviceInfo deviceInfo = device.getDeviceInfo();
                    String serviceName;
                    if (deviceInfo == null || (serviceName = deviceInfo.getServiceName()) == null) {
                        serviceName = "";
                    }
                    // The service name is resolved twice, once for BIKE and then for HEART. A
                    // device matching either is kept once; every other type is dropped.
                    if (DeviceTypeResolver.resolve(serviceName) == DeviceType.BIKE) {
                        arrayList.add(device);
                    } else {
                        DeviceInfo heartInfo = device.getDeviceInfo();
                        String heartServiceName;
                        if (heartInfo == null || (heartServiceName = heartInfo.getServiceName()) == null) {
                            heartServiceName = "";
                        }
                        if (DeviceTypeResolver.resolve(heartServiceName) == DeviceType.HEART) {
                            arrayList.add(device);
                        }
                    }
                }
                DeviceListAdapter deviceListAdapter2 = zenraRexDetailsFragment.deviceAdapter;
                if (deviceListAdapter2 != null) {
                    List items = deviceListAdapter2.items;
                    // The adapter's existing list is cleared and refilled in place rather than
                    // replaced, and notifyDataSetChanged redraws every row.
                    items.clear();
                    items.addAll(arrayList);
                    deviceListAdapter2.notifyDataSetChanged();
                }
                // These run after the items are replaced, so they see the filtered list.
                zenraRexDetailsFragment.refreshDeviceStates();
                zenraRexDetailsFragment.updateStartButton();

                // detailArg is static on the fragment class, so all instances share it.
                // Auto-selection runs only while it is set.
                if (ZenraRexDetailsFragment.detailArg != null) {
                    DeviceListAdapter deviceListAdapter3 = zenraRexDetailsFragment.deviceAdapter;
                    Object mainDevice = null;
                    if (deviceListAdapter3 != null) {
                        Iterable items = deviceListAdapter3.items;

                        if (items != null) {
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                BleDevice candidateDevice = (BleDevice) candidate;
                                // Only enabled devices are candidates. The first one whose address
                                // equals the stored main device address wins, and the loop stops
                                // there.
                                if (candidateDevice.isEnable()) {
                                    String deviceAddressForAndroid = candidateDevice.getDeviceAddressForAndroid();
                                    if (deviceAddressForAndroid == null) {
                                        deviceAddressForAndroid = "";
                                    }
                                    WorkOutDevicesDetailArg workOutDevicesDetailArg = ZenraRexDetailsFragment.detailArg;
                                    if (workOutDevicesDetailArg == null || (mainDeviceAddress = workOutDevicesDetailArg.getMainDeviceAddress()) == null) {
                                        mainDeviceAddress = "";
                                    }
                                    if (RuntimeSupport.areEqual(deviceAddressForAndroid, mainDeviceAddress)) {
                                        mainDevice = candidate;
                                        break;
                                    }
                                }
                            }
                            mainDevice = (BleDevice) mainDevice;
                        }
                    }
                    // A match toggles its selection and puts the start button into its loading
                    // state; no match leaves the selection as it was.
                    if (mainDevice != null) {
                        DeviceListAdapter deviceListAdapter4 = zenraRexDetailsFragment.deviceAdapter;
                        if (deviceListAdapter4 != null) {
                            deviceListAdapter4.toggleSelection((BleDevice) mainDevice);
                        }
                        zenraRexDetailsFragment.setStartButtonLoading(true);
                    }
                }
                // The progress indicator stays visible while the filtered list is empty. For
                // example, a scan returning only other device types keeps it shown; one bike or
                // heart device hides it.
                if (arrayList.isEmpty()) {
                    ZenraRexDetailsFragment.setProgressVisibility(zenraRexDetailsFragment, true);
                } else {
                    ZenraRexDetailsFragment.setProgressVisibility(zenraRexDetailsFragment, false);
                }
                return unit;
        }
    }
}
