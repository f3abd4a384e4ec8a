/*
 * Carries one Bluetooth happening: an action string plus an optional device, byte payload, service
 * and characteristic UUIDs and extra text. Equals and hashCode are overridden so that byte
 * payloads compare by content.
 */
package com.fentera.fitness.models.events

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice

data class BluetoothEvent(
    val action: String,
    val bleDevice: DiscoveredDevice?,
    val data : ByteArray?,
    val characteristicUuid : String?,
    val serviceUuid : String?,
    val extraData : String? = null
) {
    // Only action, device and payload take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BluetoothEvent

        if (action != other.action) return false
        if (bleDevice != other.bleDevice) return false
        // Array == checks identity, so contentEquals compares the bytes, and two null payloads
        // count as equal.
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (bleDevice?.hashCode() ?: 0)
        // contentHashCode keeps the hash in line with content-based equality.
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }
}
