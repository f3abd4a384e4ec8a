package serialization

import com.fentera.fitness.models.response.BleDevice
import com.google.gson.Gson

/**
 * Writes a device as the JSON kept in ble_device_info.device_json, the form DeviceListLoader reads
 * back with Gson when offline.
 */
class DeviceInfoSerializer {
    fun serialize(device: BleDevice): String = Gson().toJson(device)
}
