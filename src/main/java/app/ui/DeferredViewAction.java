/*
 * A Runnable whose work is chosen by kind, with target and extra cast to the types that kind
 * expects. Kinds 0 to 4 each narrow a dialog's parent ViewGroup to the owner's R.dimen._460sdp
 * size when the parent is wider. Any other kind finds the DeviceGatt in the BleService connection
 * list whose device address matches the given BluetoothGatt. It then enables notifications for
 * that connection's characteristics listed by SessionHelper.getPackets and writes the enable value
 * to each one's configuration descriptor, logging every write.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.bluetooth.gatt.BleGattCallback;
import app.bluetooth.gatt.DeviceGatt;
import app.util.SessionHelper;

import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class DeferredViewAction implements Runnable {
    /**
     * Selects the branch in run; any kind outside 0 to 4 falls into the BLE branch, so target and
     * extra must then be a BleService and a BluetoothGatt.
     */
    public final int kind;
    /**
     * Cast in run to ViewParent for kinds 0 to 4 and to BleService otherwise; an object of the
     * wrong type throws ClassCastException.
     */
    public final Object target;
    public final Object extra;

    public DeferredViewAction(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        // Kinds 0-4 cap the width of a dialog's parent view; the default kind enables notifications on a device.
        switch (kind) {
            case 0:
                ViewParent viewParent = (ViewParent) target;
                DialogConfirmWorkout dispatchers = (DialogConfirmWorkout) extra;
                int dispatchersFlag = DialogConfirmWorkout.DEFAULT_VALUE;
                gd.v_2.l("this$0", dispatchers);
                // The parent is cast to ViewGroup, so this action only fits a dialog view whose
                // parent is a ViewGroup.
                ViewGroup viewGroup = (ViewGroup) viewParent;
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                // For example, if the dimension resolves to 800 px and the parent is 1000 px wide,
                // the width becomes 800; a parent 700 px wide keeps its layout params untouched.
                int dimensionPixelSize = dispatchers.getResources().getDimensionPixelSize(R.dimen._460sdp);
                // getWidth is 0 until the parent has been laid out, so running this before layout
                // changes nothing.
                if (viewGroup.getWidth() > dimensionPixelSize) {
                    layoutParams.width = dimensionPixelSize;
                    viewGroup.setLayoutParams(layoutParams);
                    return;
                }
                return;
            case 1:
                ViewParent viewParent2 = (ViewParent) target;
                EndWorkOutDialog endWorkOutDialog = (EndWorkOutDialog) extra;
                int endWorkOutFlag = EndWorkOutDialog.DEFAULT_INT;
                gd.v_2.l("this$0", endWorkOutDialog);
                ViewGroup viewGroup2 = (ViewGroup) viewParent2;
                ViewGroup.LayoutParams layoutParams2 = viewGroup2.getLayoutParams();
                // Cases 1 to 4 repeat the width cap of case 0 for EndWorkOutDialog,
                // ItemSelectionFragment, PosSwitchDialog and ItemGridFragment owners.
                int dimensionPixelSize2 = endWorkOutDialog.v().getDimensionPixelSize(R.dimen._460sdp);
                if (viewGroup2.getWidth() > dimensionPixelSize2) {
                    layoutParams2.width = dimensionPixelSize2;
                    viewGroup2.setLayoutParams(layoutParams2);
                    return;
                }
                return;
            case 2:
                ViewParent viewParent3 = (ViewParent) target;
                ItemSelectionFragment itemSelectionFragment = (ItemSelectionFragment) extra;
                int selectionFlag = ItemSelectionFragment.defaultFlag;
                gd.v_2.l("this$0", itemSelectionFragment);
                ViewGroup viewGroup3 = (ViewGroup) viewParent3;
                ViewGroup.LayoutParams layoutParams3 = viewGroup3.getLayoutParams();
                int dimensionPixelSize3 = itemSelectionFragment.v().getDimensionPixelSize(R.dimen._460sdp);
                if (viewGroup3.getWidth() > dimensionPixelSize3) {
                    layoutParams3.width = dimensionPixelSize3;
                    viewGroup3.setLayoutParams(layoutParams3);
                    return;
                }
                return;
            case 3:
                ViewParent viewParent4 = (ViewParent) target;
                PosSwitchDialog itemListFragment = (PosSwitchDialog) extra;
                int listFlag = PosSwitchDialog.DEFAULT_VALUE;
                gd.v_2.l("this$0", itemListFragment);
                ViewGroup viewGroup4 = (ViewGroup) viewParent4;
                ViewGroup.LayoutParams layoutParams4 = viewGroup4.getLayoutParams();
                int dimensionPixelSize4 = itemListFragment.getResources().getDimensionPixelSize(R.dimen._460sdp);
                if (viewGroup4.getWidth() > dimensionPixelSize4) {
                    layoutParams4.width = dimensionPixelSize4;
                    viewGroup4.setLayoutParams(layoutParams4);
                    return;
                }
                return;
            case 4:
                ViewParent viewParent5 = (ViewParent) target;
                ItemGridFragment itemGridFragment = (ItemGridFragment) extra;
                int gridFlag = ItemGridFragment.defaultFlag;
                gd.v_2.l("this$0", itemGridFragment);
                ViewGroup viewGroup5 = (ViewGroup) viewParent5;
                ViewGroup.LayoutParams layoutParams5 = viewGroup5.getLayoutParams();
                int dimensionPixelSize5 = itemGridFragment.v().getDimensionPixelSize(R.dimen._460sdp);
                if (viewGroup5.getWidth() > dimensionPixelSize5) {
                    layoutParams5.width = dimensionPixelSize5;
                    viewGroup5.setLayoutParams(layoutParams5);
                    return;
                }
                return;
            default:
                BleService bleService = (BleService) target;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) extra;
                int gattFlag = BleGattCallback.STATUS_OK;
                gd.v_2.l("this$0", bleService);
                gd.v_2.l("$gatt", bluetoothGatt);
                // The loop stops at the first connection whose device address gd.v_2.c matches
                // against the given gatt's address; if none matches, found is null and run ends
                // without writing anything.
                ArrayList arrayList = bleService.connections;
                Iterator it = arrayList.iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (!gd.v_2.c(((DeviceGatt) found).bluetoothGatt.getDevice().getAddress(), bluetoothGatt.getDevice().getAddress()));
                DeviceGatt deviceGatt = (DeviceGatt) found;
                if (deviceGatt != null) {
                    BluetoothGattService bluetoothGattService = deviceGatt.service;
                    // A connection with a null service, or a service without characteristics, ends
                    // run with no writes.
                    Iterable characteristics = bluetoothGattService != null ? bluetoothGattService.getCharacteristics() : null;
                    if (characteristics != null) {
                        for (Object item : characteristics) {
                            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) item;
                            SessionHelper sessionHelper = deviceGatt.deviceService;
                            ArrayList packets;
                            // Only characteristics whose UUID is in the session helper's
                            // getPackets list are enabled; a null helper or a null list skips them
                            // all.
                            if (sessionHelper != null && (packets = sessionHelper.getPackets()) != null && packets.contains(bluetoothGattCharacteristic.getUuid())) {
                                String address = bluetoothGatt.getDevice().getAddress();
                                gd.v_2.i(bluetoothGattCharacteristic);
                                // 00002902-0000-1000-8000-00805f9b34fb is the standard Bluetooth
                                // Client Characteristic Configuration descriptor, the place where
                                // a peer reads the notification enable value.
                                BluetoothGattDescriptor bluetoothGattDescriptor = bluetoothGattCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                // The connection list is searched again by address to pick the
                                // DeviceGatt whose gatt performs the writes.
                                Iterator it2 = arrayList.iterator();
                                Object match;
                                do {
                                    if (!it2.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = it2.next();
                                } while (!gd.v_2.c(((DeviceGatt) match).bluetoothGatt.getDevice().getAddress(), address));
                                DeviceGatt deviceGatt2 = (DeviceGatt) match;
                                if (bleService.bluetoothAdapter == null || deviceGatt2 == null || deviceGatt2.bluetoothGatt == null) {
                                    // A missing adapter or connection is logged, this
                                    // characteristic is skipped, and the loop goes on to the next
                                    // one.
                                    SessionHelper.assertTagMessage("BleService", "BluetoothAdapter not initialized");
                                } else {
                                    // Enabling notification locally only lets Android deliver
                                    // notifications; the descriptor write below is what asks the
                                    // remote device to send them, so both steps are needed.
                                    deviceGatt2.bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                                    // Without a configuration descriptor, only the local enable is
                                    // done and no log line is written.
                                    if (bluetoothGattDescriptor != null) {
                                        int sdkInt = Build.VERSION.SDK_INT;
                                        BluetoothGatt bluetoothGatt2 = deviceGatt2.bluetoothGatt;
                                        String str;
                                        // API 33+ takes the value directly and returns a status code
                                        if (sdkInt >= 33) {
                                            int writeDescriptor = bluetoothGatt2.writeDescriptor(bluetoothGattDescriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                            StringBuilder sb2 = new StringBuilder("writeDescriptor (");
                                            // A status of 0 means success, so the log shows true
                                            // only for 0 and then appends the raw code; for
                                            // example, a code of 0 logs "writeDescriptor (true) ->
                                            // <uuid> code=>[0]".
                                            sb2.append(writeDescriptor == 0);
                                            sb2.append(") -> ");
                                            sb2.append(bluetoothGattCharacteristic.getUuid());
                                            sb2.append(" code=>[");
                                            sb2.append(writeDescriptor);
                                            sb2.append("]");
                                            str = sb2.toString();
                                        } else {
                                            // Below API 33 the value is stored on the descriptor
                                            // before the write, and the boolean result only tells
                                            // whether the write was started.
                                            bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                            boolean writeDescriptor2 = bluetoothGatt2.writeDescriptor(bluetoothGattDescriptor);
                                            str = "writeDescriptor (" + writeDescriptor2 + ") -> " + bluetoothGattCharacteristic.getUuid();
                                        }
                                        // Every attempted write is logged with the gatt used,
                                        // whatever its outcome.
                                        bleService.logMessage(bluetoothGatt2, str);
                                    }
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
