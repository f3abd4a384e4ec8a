/*
 * Holds one connected device's GATT handle together with the profile and GATT service that
 * BleGattCallback.onServicesDiscovered chooses for it. Both of those fields start null and are
 * filled after service discovery, and equals, hashCode and toString include them.
 */
package app.bluetooth.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import app.util.SessionHelper;

import gd.v_2;

public final class DeviceGatt  {
    public final BluetoothGatt bluetoothGatt;
    /** bluetoothGatt under the name BleService reads it by. */
    public final BluetoothGatt gatt;
    /**
     * Profile chosen from the advertised service UUIDs, and it stays null when none matched.
     */
    public SessionHelper deviceService;
    /**
     * The discovered service whose UUID equals the profile's session id, or null.
     */
    public BluetoothGattService service;


    public DeviceGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
        this.gatt = bluetoothGatt;
        this.deviceService = null;
        this.service = null;
    }

    /**
     * Equality and the hash include deviceService and service, so both change when discovery fills
     * those fields; the gatt field is left out because it is set from the same argument as
     * bluetoothGatt.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DeviceGatt)) {
                return false;
            }
            DeviceGatt deviceGatt = (DeviceGatt) o;
            if (!v_2.c(this.bluetoothGatt, deviceGatt.bluetoothGatt) || !v_2.c(this.deviceService, deviceGatt.deviceService) || !v_2.c(this.service, deviceGatt.service)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.bluetoothGatt.hashCode() * 31;
        SessionHelper sessionHelper = this.deviceService;
        int hashCode2 = (hashCode + (sessionHelper == null ? 0 : sessionHelper.hashCode())) * 31;
        BluetoothGattService bluetoothGattService = this.service;
        return hashCode2 + (bluetoothGattService != null ? bluetoothGattService.hashCode() : 0);
    }

    @Override
    public final String toString() {
        SessionHelper sessionHelper = this.deviceService;
        BluetoothGattService bluetoothGattService = this.service;
        return "DeviceGatt(bluetoothGatt=" + this.bluetoothGatt + ", deviceService=" + sessionHelper + ", service=" + bluetoothGattService + ")";
    }
}
