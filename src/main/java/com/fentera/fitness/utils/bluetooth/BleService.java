/*
 * Keeps a list of open GATT connections to Bluetooth LE devices, each found by its device address,
 * and hands one binder to every bound client. connect sets up the manager and adapter on first
 * need, drops any earlier connection to the same address, opens a new one and records it.
 * disconnect, disconnectAll and the lifecycle callbacks close entries and remove them. Status
 * queries combine the system's list of GATT-connected devices with the tracked entries and whether
 * each entry's helper is ready. writeCharacteristic turns a hex command into bytes and writes it
 * through the discovered service, while the broadcast methods turn GATT results into
 * BluetoothEvent posts on the default EventBus, parsing heart rate values along the way.
 */
package com.fentera.fitness.utils.bluetooth;

import text.util.IterableSizes;

import eventbus.EventBus;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.activity.i_2;

import com.fentera.fitness.models.events.BluetoothEvent;
import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;

import format.ByteArrayFormatter;

import lang.support.EditTextUtils;

import runtime.Intrinsics;

import app.bluetooth.gatt.BleBinder;
import app.bluetooth.gatt.DeviceGatt;
import app.bluetooth.gatt.BleGattCallback;
import app.bluetooth.gatt.CharacteristicKey;

import app.bluetooth.attributes.GattAttributes;

import app.device.profile.FitnessDeviceProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import app.util.SessionHelper;

@SuppressLint({"MissingPermission"})
public final class BleService extends Service {
    // Set by connect from the manager; writeCharacteristic refuses to write while it is null.
    public BluetoothAdapter bluetoothAdapter;
    // Created lazily by connect from the "bluetooth" system service; isDeviceConnected treats null
    // as no devices connected.
    public BluetoothManager bluetoothManager;
    // Built once in the constructor with this service and returned by onBind for every intent.
    public final BleBinder binder;
    /** A connection's state once it has closed (BluetoothProfile.STATE_DISCONNECTED). */
    public static final int STATE_DISCONNECTED = 0;
    // Holds DeviceGatt entries. Every lookup matches on gatt.getDevice().getAddress() and takes
    // the first hit. connect closes and removes an older entry for the same address before it adds
    // its own.
    public final ArrayList connections;

    public BleService() {
        ArrayList l_ = new ArrayList();
        this.connections = l_;
        this.binder = new BleBinder(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkParameter("intent", intent);
        return this.binder;
    }

    @Override
    public final void onDestroy() {
        disconnectAll();
        super.onDestroy();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        Intrinsics.checkParameter("intent", intent);
        return super.onUnbind(intent);
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        disconnectAll();
        super.onTaskRemoved(intent);
    }

    // Returns the BluetoothDevice of the first tracked entry whose address equals the given one,
    // or null when none matches.
    public final BluetoothDevice getDeviceByAddress(String str) {
        Intrinsics.checkParameter("address", str);
        Object found;
        Iterator it = this.connections.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(((DeviceGatt) found).gatt.getDevice().getAddress(), str)) {
                break;
            }
        }
        DeviceGatt deviceGatt = (DeviceGatt) found;
        if (deviceGatt == null || deviceGatt.gatt == null) {
            return null;
        }
        return deviceGatt.gatt.getDevice();
    }

    // Returns the first matching entry's deviceService. That helper can be null while the entry
    // exists, so a null result does not show that the address is untracked; isNotTracked answers
    // that.
    public final SessionHelper getConnectionHelper(String str) {
        Object found;
        Iterator it = this.connections.iterator();
        while (true) {
            found = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((DeviceGatt) next).gatt.getDevice().getAddress(), str)) {
                found = next;
                break;
            }
        }
        DeviceGatt deviceGatt = (DeviceGatt) found;
        return deviceGatt != null ? deviceGatt.deviceService : null;
    }

    // True only when an entry with this address exists and its deviceService is a
    // FitnessDeviceProfile. An entry with another helper type, or with no helper, gives false.
    public final boolean hasHelperType(String str) {
        Intrinsics.checkParameter("address", str);
        Object found;
        Iterator it = this.connections.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            DeviceGatt deviceGatt = (DeviceGatt) found;
            if (Intrinsics.areEqual(deviceGatt.gatt.getDevice().getAddress(), str) && (deviceGatt.deviceService instanceof FitnessDeviceProfile)) {
                break;
            }
        }
        return found != null;
    }

    // True when no tracked entry has this address, whatever state a matching entry would be in.
    public final boolean isNotTracked(String str) {
        Object found = null;
        Iterator it = this.connections.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((DeviceGatt) next).gatt.getDevice().getAddress(), str)) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (found != null) {
            return false;
        }
        return true;
    }

    // Looks only at the tracked entry: true when its deviceService exists and reports isReady. It
    // does not consult the system's connection list the way isDeviceConnected does.
    public final boolean isGattConnected(String str) {
        boolean z;
        Object found;
        Iterator it = this.connections.iterator();
        while (true) {
            z = false;
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(((DeviceGatt) found).gatt.getDevice().getAddress(), str)) {
                break;
            }
        }
        DeviceGatt deviceGatt = (DeviceGatt) found;
        if (deviceGatt != null) {
            SessionHelper deviceService = deviceGatt.deviceService;
            if (deviceService != null) {
                if (deviceService.isReady()) {
                    z = true;
                }
            }
        }
        return z;
    }

    // Keeps entries that the system reports as GATT-connected and whose helper isReady, then maps
    // them to their devices in list order. Example: entries A (ready), B (helper null) and C
    // (absent from the system list) yield only A's device. B goes to getConnectingDevices and C
    // appears in neither list.
    public final ArrayList getConnectedDevices() {
        ArrayList iterable = this.connections;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            String address = ((DeviceGatt) next).gatt.getDevice().getAddress();
            boolean z = false;
            if (isDeviceConnected(address)) {
                SessionHelper deviceService = ((DeviceGatt) next).deviceService;
                if (deviceService != null && deviceService.isReady()) {
                    z = true;
                }
            }
            if (z) {
                arrayList.add(next);
            }
        }
        ArrayList iterable2 = new ArrayList(IterableSizes.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            iterable2.add(((DeviceGatt) it.next()).gatt.getDevice());
        }
        return iterable2;
    }

    // Counterpart of getConnectedDevices among system-connected entries: it keeps those whose
    // helper is missing or not yet ready.
    public final ArrayList getConnectingDevices() {
        ArrayList iterable = this.connections;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            String address = ((DeviceGatt) next).gatt.getDevice().getAddress();
            boolean z2 = false;
            if (isDeviceConnected(address)) {
                SessionHelper deviceService = ((DeviceGatt) next).deviceService;
                if (deviceService == null || !deviceService.isReady()) {
                    z2 = true;
                }
            }
            if (z2) {
                arrayList.add(next);
            }
        }
        ArrayList iterable2 = new ArrayList(IterableSizes.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            iterable2.add(((DeviceGatt) it.next()).gatt.getDevice());
        }
        return iterable2;
    }

    /** isDeviceConnected under the name the device list's row options ask it by. */
    public final boolean isConnected(String address) {
        return isDeviceConnected(address);
    }

    // Both conditions must hold: the system's GATT list contains the address, and an entry here
    // has it too. A missing manager or an exception from getConnectedDevices counts as not
    // connected, so this returns false rather than throwing.
    public final boolean isDeviceConnected(String str) {
        Iterable obj;
        try {
            BluetoothManager bluetoothManager = this.bluetoothManager;
            // profile 7 is BluetoothProfile.GATT
            obj = bluetoothManager != null ? bluetoothManager.getConnectedDevices(7) : null;
        } catch (Exception unused) {
            obj = null;
        }
        BluetoothDevice bluetoothDevice = null;
        if (obj != null) {
            Iterator it = obj.iterator();
            while (it.hasNext()) {
                BluetoothDevice candidate = (BluetoothDevice) it.next();
                if (Intrinsics.areEqual(candidate.getAddress(), str)) {
                    bluetoothDevice = candidate;
                    break;
                }
            }
        }
        // A device that the system reports but this service does not track still gives false.
        if (bluetoothDevice != null) {
            Object obj3 = null;
            Iterator it2 = this.connections.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (Intrinsics.areEqual(((DeviceGatt) next).gatt.getDevice().getAddress(), str)) {
                    obj3 = next;
                    break;
                }
            }
            if (obj3 != null) {
                return true;
            }
        }
        return false;
    }

    // Returns false only when no remote device could be obtained. Otherwise it starts an
    // asynchronous connection and returns true before the link is up; results arrive through the
    // BleGattCallback given to connectGatt.
    public final boolean connect(String str) {
        BluetoothDevice remoteDevice;
        if (this.bluetoothManager == null) {
            Object systemService = getSystemService("bluetooth");
            this.bluetoothManager = (BluetoothManager) (systemService instanceof BluetoothManager ? systemService : null);
            if (this.bluetoothManager == null) {
                // This only reports through SessionHelper and does not return; the method goes on
                // and ends at the remote-device check.
                SessionHelper.assertNotNullContext(this, "Unable to initialize BluetoothManager.");
            }
        }
        // the adapter is only looked up once a manager is available
        if (this.bluetoothManager != null) {
            BluetoothAdapter bluetoothAdapter2;
            BluetoothManager bluetoothManager = this.bluetoothManager;
            if (bluetoothManager != null) {
                bluetoothAdapter2 = bluetoothManager.getAdapter();
            } else {
                bluetoothAdapter2 = null;
            }
            // The adapter is read from the manager again on every call rather than kept from the
            // first one.
            this.bluetoothAdapter = bluetoothAdapter2;
            bluetoothManager = this.bluetoothManager;
            if ((bluetoothManager != null ? bluetoothManager.getAdapter() : null) == null) {
                SessionHelper.assertNotNullContext(this, "Unable to obtain a BluetoothAdapter.");
            }
        }
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter != null) {
            remoteDevice = bluetoothAdapter.getRemoteDevice(str);
        } else {
            remoteDevice = null;
        }
        if (remoteDevice == null) {
            SessionHelper.assertNotNullContext(this, "Device not found.  Unable to connect.");
            return false;
        }
        // Closing any earlier connection for this address first keeps one entry per address.
        // Passing false posts no disconnect event for it.
        disconnect(str, false);
        // autoConnect false asks for a direct connection attempt instead of waiting in the
        // background for the device.
        BluetoothGatt connectGatt = remoteDevice.connectGatt(this, false, new BleGattCallback(this));
        Intrinsics.checkNotNull(connectGatt);
        // The entry is tracked at once, so isNotTracked turns false before the link is
        // established.
        this.connections.add(new DeviceGatt(connectGatt));
        logMessage(connectGatt, "Trying to connect.");
        return true;
    }

    // Closes and forgets the first entry for the address; with z true it then posts
    // ACTION_GATT_DISCONNECTED for that gatt. An unknown address does nothing and posts nothing.
    public final void disconnect(String str, boolean z) {
        Object obj;
        Iterator it = this.connections.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((DeviceGatt) next).gatt.getDevice().getAddress(), str)) {
                obj = next;
                break;
            }
        }
        DeviceGatt deviceGatt = (DeviceGatt) obj;
        if (deviceGatt != null) {
            BluetoothGatt device = deviceGatt.gatt;
            // disconnect followed by close releases the GATT client; a closed handle is not used
            // again, which is why the entry is removed right after.
            device.disconnect();
            device.close();
            this.connections.remove(deviceGatt);
            if (z) {
                broadcastDisconnect(false, device);
            }
        }
    }

    // Closes every entry without posting any event, then empties the list; exceptions are printed
    // rather than thrown, since the lifecycle callbacks call this.
    public final void disconnectAll() {
        try {
            for (DeviceGatt device : (ArrayList<DeviceGatt>) this.connections) {
                BluetoothGatt device2 = device.gatt;
                device2.disconnect();
                device2.close();
            }
            this.connections.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Writes the command's hexCode, as bytes, to the characteristic whose UUID equals charUUID
    // inside the entry's discovered service. Nothing is written when the adapter is null, the
    // address is untracked, or the service or characteristic is absent; each of these cases ends
    // with a log message only.
    public final void writeCharacteristic(String str, CharacteristicKey characteristicKey) {
        Intrinsics.checkParameter("bleCommand", characteristicKey);
        Object obj;
        Iterator it = this.connections.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((DeviceGatt) next).gatt.getDevice().getAddress(), str)) {
                obj = next;
                break;
            }
        }
        DeviceGatt deviceGatt = (DeviceGatt) obj;
        if (this.bluetoothAdapter != null && (deviceGatt != null ? deviceGatt.gatt : null) != null) {
            BluetoothGattCharacteristic r0 = null;
            BluetoothGattService service = deviceGatt.service;
            if (service != null) {
                Iterable characteristics = service.getCharacteristics();
                if (characteristics != null) {
                    Iterator it2 = characteristics.iterator();
                    while (it2.hasNext()) {
                        BluetoothGattCharacteristic candidate = (BluetoothGattCharacteristic) it2.next();
                        if (Intrinsics.areEqual(candidate.getUuid(), characteristicKey.charUUID)) {
                            r0 = candidate;
                            break;
                        }
                    }
                }
            }
            BluetoothGatt device = deviceGatt.gatt;
            if (r0 == null) {
                logMessage(device, "writeCharacteristic => characteristic null");
                return;
            }
            String str2 = characteristicKey.hexCode;
            boolean z;
            // From API 33 the write goes through i_2.b when the characteristic has PROPERTY_WRITE
            // (bit 0x08), otherwise through i_2.x; a return of 0 counts as success.
            if (Build.VERSION.SDK_INT >= 33) {
                int properties = r0.getProperties();
                z = false;
                if (((properties & 8) != 0 ? 1 : 0) != 0) {
                    if (i_2.b(device, r0, EditTextUtils.hexToBytes(str2)) == 0) {
                        z = true;
                    }
                } else if (i_2.x(device, r0, EditTextUtils.hexToBytes(str2)) == 0) {
                    z = true;
                }
            } else {
                // Older APIs store the value on the characteristic first and then ask the gatt to
                // write it, taking its boolean result as the success flag.
                r0.setValue(EditTextUtils.hexToBytes(str2));
                z = device.writeCharacteristic(r0);
            }
            UUID uuid = r0.getUuid();
            // The log line shows the same command as hex text and as formatted bytes, together
            // with the success flag.
            String byteArray = new ByteArrayFormatter().format(EditTextUtils.hexToBytes(str2));
            logMessage(device, "writeCharacteristic=>[" + uuid + "] => HexCode:" + str2 + ", ByteArray:" + byteArray + ", isSuccess(" + z + ")");
            return;
        }
        SessionHelper.assertNotNullContext(this, "writeCharacteristic => BluetoothAdapter not initialized");
    }

    // Static so that callback code can pass the service in. A null bArr falls back to the value
    // cached on the characteristic. It posts one ACTION_DATA_AVAILABLE event carrying the device
    // copy, the bytes, the characteristic and service UUIDs, and the parsed value for heart rate
    // measurement only.
    public static final void broadcastCharacteristic(BleService service, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] bArr, BluetoothGatt bluetoothGatt) {
        if (bArr == null) {
            bArr = bluetoothGattCharacteristic.getValue();
        }
        UUID uuid = bluetoothGattCharacteristic.getUuid();
        Integer integer = null;
        String g = bArr != null ? EditTextUtils.bytesToHex(bArr) : null;
        service.logMessage(bluetoothGatt, "[" + uuid + "] [" + g + "]]broadcastUpdate => " + "com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        DiscoveredDevice clone;
        // A failure while copying the device is printed, and the event is still posted with a null
        // device.
        try {
            BluetoothDevice device = bluetoothGatt.getDevice();
            if (device != null) {
                clone = DiscoveredDevice.Companion.getClone(device);
            } else {
                clone = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            clone = null;
        }
        if (Intrinsics.areEqual(GattAttributes.HEART_RATE_MEASUREMENT, bluetoothGattCharacteristic.getUuid())) {
            int i = 0;
            // bit 0 of the flags byte selects the heart rate value format
            Integer flags = bluetoothGattCharacteristic.getIntValue(17, 0);
            if (flags != null && (flags & 1) != 0) {
                Log.d("HeartRateService", "Heart rate format UINT16.");
                i = 18;
            } else {
                Log.d("HeartRateService", "Heart rate format UINT8.");
                i = 17;
            }
            // The value starts at offset 1, after the flags byte, and is read little-endian.
            // Example: bytes 01 2C 01 set bit 0, so FORMAT_UINT16 (18) reads 0x012C = 300. Bytes
            // 00 48 select FORMAT_UINT8 (17) and read 0x48 = 72.
            integer = bluetoothGattCharacteristic.getIntValue(i, 1);
            Log.d("HeartRateService", "Received heart rate: " + integer);
            SessionHelper.assertNotNullContext(service, String.valueOf(integer));
        }
        // For any other characteristic integer stays null, and String.valueOf turns it into the
        // text "null" in the event.
        EventBus.getDefault().post(new BluetoothEvent("com.example.bluetooth.le.ACTION_DATA_AVAILABLE", clone, bArr, bluetoothGattCharacteristic.getUuid().toString(), bluetoothGattCharacteristic.getService().getUuid().toString(), String.valueOf(integer)));
    }

    // Posts a BluetoothEvent carrying only the action and, when the gatt still has a device, a
    // DiscoveredDevice copy of it; the data, UUID and value fields stay null.
    public final void broadcastUpdate(BluetoothGatt bluetoothGatt, String str) {
        logMessage(bluetoothGatt, "broadcastUpdate => ".concat(str));
        BluetoothDevice device = bluetoothGatt.getDevice();
        // mask 32 leaves the last event argument at its default value
        if (device != null) {
            DiscoveredDevice clone = DiscoveredDevice.Companion.getClone(device);
            EventBus.getDefault().post(new BluetoothEvent(str, clone, null, null, null, null));
            return;
        }
        EventBus.getDefault().post(new BluetoothEvent(str, null, null, null, null, null));
    }

    // z chooses between the ACTION_GATT_DISCONNECTED_DUE_ERROR and ACTION_GATT_DISCONNECTED
    // actions; disconnect passes false.
    public final void broadcastDisconnect(boolean z, BluetoothGatt bluetoothGatt) {
        Intrinsics.checkParameter("gatt", bluetoothGatt);
        broadcastUpdate(bluetoothGatt, z ? "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED_DUE_ERROR" : "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
    }

    // Prefixes the message with the device name and address as "[name(address] " and passes the
    // result to SessionHelper.assertNotNullContext. A null device name is printed as "null" by
    // string concatenation.
    public final void logMessage(BluetoothGatt bluetoothGatt, String str) {
        Intrinsics.checkParameter("<this>", bluetoothGatt);
        Intrinsics.checkParameter("message", str);
        SessionHelper.assertNotNullContext(this, "[" + bluetoothGatt.getDevice().getName() + "(" + bluetoothGatt.getDevice().getAddress() + "] " + str);
    }
}
