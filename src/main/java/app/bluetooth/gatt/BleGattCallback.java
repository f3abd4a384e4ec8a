/*
 * Receives GATT events for each device the BleService manages and turns them into service calls
 * and broadcasts. A connection change either starts service discovery or disconnects the device.
 * Once discovery succeeds, onServicesDiscovered finds the matching DeviceGatt in
 * bleService.connections and picks a SessionHelper profile from the advertised service UUIDs. It
 * stores that profile with the matching GATT service, then broadcasts and posts a
 * DeferredViewAction. Characteristic reads and notifications go to
 * BleService.broadcastCharacteristic, through the value-carrying overloads on API 33 and up and
 * the value-less ones below it.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.ui.DeferredViewAction;
import app.util.SessionHelper;

import com.fentera.fitness.utils.bluetooth.BleService;

import cycling.CyclingProfile;

import app.device.FitnessProfile;

import app.device.profile.FitnessDeviceProfile;

import g5.t_2;

import gd.v_2;

import heartrate.HeartRateProfile;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import rower.RowerProfile;

public final class BleGattCallback extends BluetoothGattCallback {
    public final BleService service;
    /**
     * Same value as BluetoothGatt.GATT_SUCCESS, which is 0, so the literal 0 checks in the other
     * callbacks test the same success condition.
     */
    public static final int STATUS_OK= BluetoothGatt.GATT_SUCCESS;

    public BleGattCallback(BleService bleService) {
        super();
        this.service = bleService;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        v_2.l("gatt", bluetoothGatt);
        final String messageStatus = "onConnectionStateChange => status" + status + " , newState" + newState;
        final BleService bleService = this.service;
        bleService.logMessage(bluetoothGatt, messageStatus);
        String logMessage;
        // Status 0 is GATT_SUCCESS, and newState follows BluetoothProfile, where 0 is
        // STATE_DISCONNECTED and 2 is STATE_CONNECTED.
        if (status == 0) {
            // Clean disconnect: the service drops the connection for this address and broadcasts
            // with the error flag false.
            if (newState == 0) {
                bleService.disconnect(bluetoothGatt.getDevice().getAddress(), false);
                bleService.logMessage(bluetoothGatt, "Disconnected from GATT server.");
                bleService.broadcastDisconnect(false, bluetoothGatt);
                return;
            } else if (newState != 2) {
                return;
            } else {
                bleService.logMessage(bluetoothGatt, "BluetoothProfile.STATE_CONNECTED");
                // discoverServices only starts discovery, and its result arrives later in
                // onServicesDiscovered; the CONNECTED broadcast is sent only when that start
                // succeeds.
                if (bluetoothGatt.discoverServices()) {
                    bleService.logMessage(bluetoothGatt, "Trying to discover services");
                    bleService.broadcastUpdate(bluetoothGatt,"com.example.bluetooth.le.ACTION_GATT_CONNECTED");
                    return;
                } else {
                    // Discovery could not start, so the device is dropped and control falls
                    // through to the shared tail, which logs this message and broadcasts a
                    // disconnect with the error flag true.
                    bleService.disconnect(bluetoothGatt.getDevice().getAddress(), false);
                    logMessage = "Disconnecting device due to service discovery issue";
                }
            }
        } else {
            // On any failure status the device is disconnected at once, but a broadcast follows
            // only when newState is disconnected; a failure reported while still connected or in
            // transition returns silently after the disconnect call.
            bleService.disconnect(bluetoothGatt.getDevice().getAddress(), false);
            if (newState != 0) {
                return;
            }
            logMessage = t_2.g("[", bluetoothGatt.getDevice().getName(), "] Device disconnected due to error");
        }
        // Shared tail for both error paths, discovery failing to start and an error status with
        // newState 0.
        bleService.logMessage(bluetoothGatt, logMessage);
        bleService.broadcastDisconnect(true, bluetoothGatt);
    }


    /**
     * A failure status drops the device and broadcasts an error disconnect; success classifies the
     * device and records the chosen profile and service on its DeviceGatt.
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        DeviceGatt object;
        v_2.l("gatt", bluetoothGatt);
        String messageStatus2 = "onServicesDiscovered => Status(" + status + ")";
        BleService bleService = this.service;
        bleService.logMessage(bluetoothGatt, messageStatus2);
        if (status != 0) {
            bleService.logMessage(bluetoothGatt, "onServicesDiscovered=> error, disconnecting device due to error");
            bleService.disconnect(bluetoothGatt.getDevice().getAddress(), false);
            bleService.broadcastDisconnect(true, bluetoothGatt);
            return;
        }
        // Linear search of the service's connection list for the entry whose bluetoothGatt matches
        // this callback's gatt under v_2.c; object stays null when none matches.
        Iterable iterable = bleService.connections;
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (v_2.c(((DeviceGatt) next).bluetoothGatt, bluetoothGatt)) {
                    object = (DeviceGatt) next;
                    break;
                }
            } else {
                object = null;
                break;
            }
        }
        DeviceGatt deviceGatt = object;


        SessionHelper profile;
        // If this gatt is not in connections, classification is skipped, but the discovered
        // broadcast and the delayed action below still happen.
        if (deviceGatt != null) {
            List<BluetoothGattService> services = bluetoothGatt.getServices();
            v_2.k("getServices(...)", services);
            Iterator<BluetoothGattService> it3 = services.iterator();
            // The first matching service decides the profile; the rower service is only checked at the end.
            search:
            while (true) {
                if (it3.hasNext()) {
                    BluetoothGattService next2 = it3.next();
                    UUID uuid2 = next2.getUuid();
                    if (v_2.c(uuid2, HeartRateProfile.instance.getServiceUuid())) {
                        profile = new HeartRateProfile();
                        break;
                    }
                    // Services matching none of the heart rate, fitness or cycling UUIDs are
                    // skipped here.
                    if (!v_2.c(uuid2, FitnessProfile.helper.getServiceUuid())) {
                        if (v_2.c(uuid2, CyclingProfile.instance.getServiceUuid())) {
                            profile = new CyclingProfile();
                            break;
                        }
                        continue;
                    }
                    // For the fitness service the profile depends on the characteristic with
                    // FitnessProfile.readUuid; if that characteristic is absent this service
                    // decides nothing and the loop moves on.
                    Iterable iterable2 = next2.getCharacteristics();
                    v_2.k("getCharacteristics(...)", iterable2);
                    Iterator iterator2 = iterable2.iterator();
                    BluetoothGattCharacteristic bluetoothGattCharacteristic;
                    while (true) {
                        if (iterator2.hasNext()) {
                            Object next2x = iterator2.next();
                            if (v_2.c(((BluetoothGattCharacteristic) next2x).getUuid(), FitnessProfile.readUuid)) {
                                bluetoothGattCharacteristic = (BluetoothGattCharacteristic) next2x;
                                break;
                            }
                        } else {
                            bluetoothGattCharacteristic = null;
                            break;
                        }
                    }
                    if (bluetoothGattCharacteristic != null) {
                        // Mask 12 is PROPERTY_WRITE_NO_RESPONSE (4) plus PROPERTY_WRITE (8), so a
                        // writable characteristic selects FitnessProfile and a non-writable one
                        // selects FitnessDeviceProfile. For example, properties 0x0A (read and
                        // write) give 0x0A & 12 = 8, which is nonzero, so the result is
                        // FitnessProfile.
                        if ((bluetoothGattCharacteristic.getProperties() & 12) != 0) {
                            profile = new FitnessProfile();
                        } else {
                            profile = new FitnessDeviceProfile();
                        }
                        break;
                    }
                    continue;
                } else {
                    // Second pass over the same list; the labelled break skips the null assignment
                    // below when a rower service is found.
                    for (BluetoothGattService service : services) {
                        if (v_2.c(service.getUuid(), RowerProfile.instance.getServiceUuid())) {
                            profile = new RowerProfile();
                            break search;
                        }
                    }
                }
                // Reached only when no service matched any profile, so deviceService becomes null.
                profile = null;
                break;
            }
            // Overwrites any profile left from an earlier discovery on the same connection.
            deviceGatt.deviceService = profile;
            Iterable services2 = bluetoothGatt.getServices();
            v_2.k("getServices(...)", services2);
            Iterator it5 = services2.iterator();
            BluetoothGattService matchedService;
            // Looks for the discovered GATT service whose UUID equals the profile's session id,
            // and the id is null when no profile was chosen.
            while (true) {
                if (it5.hasNext()) {
                    Object next4 = it5.next();
                    UUID uuid3 = ((BluetoothGattService) next4).getUuid();
                    UUID sessionId = profile != null ? profile.getSessionId() : null;
                    if (v_2.c(uuid3, sessionId)) {
                        matchedService = (BluetoothGattService) next4;
                        break;
                    }
                } else {
                    matchedService = null;
                    break;
                }
            }
            // Left null when no discovered service carries that UUID.
            deviceGatt.service = matchedService;
        }
        // Sent on every successful discovery, whether or not a DeviceGatt was found for this gatt.
        bleService.broadcastUpdate(bluetoothGatt, "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        // The DeferredViewAction runs on the main thread 500 ms later, after the broadcast above
        // has gone out.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredViewAction(bleService, 5, bluetoothGatt), 500L);
    }




    /**
     * This value-carrying read overload exists from API 33 on, and only successful reads are
     * forwarded, with the value the platform delivered.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value, int status) {
        v_2.l("gatt", bluetoothGatt);
        v_2.l("characteristic", bluetoothGattCharacteristic);
        v_2.l("value", value);
        super.onCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, value, status);
        if (status == STATUS_OK) {
            BleService.broadcastCharacteristic(this.service, bluetoothGattCharacteristic, value, bluetoothGatt);
        }
    }

    /**
     * Notification callback carrying the new value: every call is logged and forwarded without a
     * status check, since notifications carry no status.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        v_2.l("gatt", bluetoothGatt);
        v_2.l("characteristic", bluetoothGattCharacteristic);
        v_2.l("value", value);
        super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic, value);
        BleService bleService = this.service;
        bleService.logMessage(bluetoothGatt, "onCharacteristicChanged => call");
        BleService.broadcastCharacteristic(bleService, bluetoothGattCharacteristic, value, bluetoothGatt);
    }

    /**
     * Legacy change callback, forwarded only below API 33.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        v_2.l("gatt", bluetoothGatt);
        v_2.l("characteristic", bluetoothGattCharacteristic);
        super.onCharacteristicChanged(bluetoothGatt, bluetoothGattCharacteristic);
        BleService bleService = this.service;
        bleService.logMessage(bluetoothGatt, "onCharacteristicChanged => Deprecated call");
        // Passes null for the value because this overload receives none; on API 33 and above it
        // only logs.
        if (Build.VERSION.SDK_INT < 33) {
            BleService.broadcastCharacteristic(bleService, bluetoothGattCharacteristic, null, bluetoothGatt);
        }
    }

    /**
     * Legacy read callback, forwarded only below API 33 and on success.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        v_2.l("gatt", bluetoothGatt);
        v_2.l("characteristic", bluetoothGattCharacteristic);
        // Failed reads are dropped here without any log entry.
        if (Build.VERSION.SDK_INT < 33 && status == BluetoothGatt.GATT_SUCCESS) {
            BleService.broadcastCharacteristic(this.service, bluetoothGattCharacteristic, null, bluetoothGatt);
        }
    }
}
