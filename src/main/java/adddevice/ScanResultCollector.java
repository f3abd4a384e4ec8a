/*
 * Handles one BLE scan result for the add-device screen. It clones the scanned device, appends it
 * to the adapter's list when it is new, and then updates the screen. A device counts as new only
 * if no listed device has the same address and its name is neither "Unknown", null nor blank. Only
 * for a new device is the search restarted, and the loading view is switched to success with the
 * swipe-refresh spinner stopped if that view still shows LOADING. The result enters through
 * create, which stores it in scanResult for invokeSuspend to read.
 */
package adddevice;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.LoadingLayoutBinding;
import app.fitness.adapters.DiscoveredDeviceAdapter;
import app.tasks.LoadingStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import checks.Intrinsics;
import tools.CoroutineUtils;
import text.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScanResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, and invoke always goes through create. An instance built straight from
     * the constructor keeps null here, so its invokeSuspend returns at once.
     */
    public Object scanResult;
    public final AddDeviceFragment fragment;

    public ScanResultCollector(AddDeviceFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scanResult, Continuation continuation) {
        ScanResultCollector cont = new ScanResultCollector(fragment, continuation);
        cont.scanResult = scanResult;
        return cont;
    }

    @Override
    public final Object invoke(Object result, Object msg) {
        ScanResultCollector cont = (ScanResultCollector) create((ScanResult) result, (Continuation) msg);
        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(suspended);
        ScanResult scanRes = (ScanResult) scanResult;
        Unit unit = Unit.INSTANCE;
        // A null scan result ends the call with no change to the list or the screen.
        if (scanRes == null) return unit;

        AddDeviceFragment thisFragment = fragment;

        // Stays null when the fragment has no adapter. A null value fails both TRUE checks below,
        // so neither the restart nor the loading update happens.
        Boolean isNewDevice = null;
        DiscoveredDeviceAdapter adapter = thisFragment.deviceAdapter;
        if (adapter != null) {
            DiscoveredDevice.Companion comp = DiscoveredDevice.Companion;
            BluetoothDevice scanDevice = scanRes.getDevice();
            Intrinsics.checkNotNullExpressionValue("getDevice(...)", scanDevice);
            DiscoveredDevice device = comp.getClone(scanDevice);
            Intrinsics.checkNotNullParameter("device", device);

            boolean isNew;
            ArrayList devices = adapter.devices;
            Iterator it = devices.iterator();
            Object member;
            // look for an already listed device with the same address
            do {
                // The loop stops at the first listed device whose address matches the scanned one.
                // If the list runs out first, member is set to null, and that null is what marks
                // the device as not yet listed.
                if (!it.hasNext()) {
                    member = null;
                    break;
                }
                member = it.next();
            } while (!Intrinsics.areEqual(((DiscoveredDevice) member).getAddress(), device.getAddress()));
            // Example: with three devices listed and a scanned device named "Band X" at an
            // unlisted address, it is appended at index 3 and notifyItemRangeInserted(3, 1)
            // announces just that row. A device at a listed address, or named "Unknown", null or
            // blank, is skipped and counts as not new.
            if (member == null && !Intrinsics.areEqual(device.getName(), "Unknown")) {
                String name = device.getName();
                if (name != null && !StringUtils.isBlank(name)) {
                    devices.add(device);
                    int size = devices.size();
                    adapter.notifyItemRangeInserted(size - 1, 1);
                    isNew = true;
                } else {
                    isNew = false;
                }
            } else {
                isNew = false;
            }
            isNewDevice = isNew;
        }

        if (Intrinsics.areEqual(isNewDevice, Boolean.TRUE))
            AddDeviceFragment.restartSearch(thisFragment);

        if (Intrinsics.areEqual(isNewDevice, Boolean.TRUE)) {
            LoadingView lView = null;
            LoadingLayoutBinding lBind = thisFragment.binding;
            if (lBind != null) {
                lView = (LoadingView) lBind.firstView;
            }
            LoadingStatus status = null;
            if (lView != null) status = lView.getCurrentStatus();
            // Only a loading view still in LOADING is switched to success and has its swipe
            // refresh stopped. In any other state, or with no binding or view, nothing changes.
            if (status == LoadingStatus.LOADING) {
                LoadingLayoutBinding lBd = thisFragment.binding;
                if (lBd != null) {
                    LoadingView lv2 = (LoadingView) lBd.firstView;
                    if (lv2 != null) {
                        int retStatus = LoadingView.DEFAULT_STATE;
                        lv2.showSuccess(true);
                    }
                }
                FenteraSwipeRefreshLayout swipeRef = null;
                LoadingLayoutBinding lBd2 = thisFragment.binding;
                if (lBd2 != null) {
                    swipeRef = (FenteraSwipeRefreshLayout) lBd2.thirdView;
                }
                if (swipeRef != null) swipeRef.setRefreshing(false);
            }
        }
        return unit;
    }
}
