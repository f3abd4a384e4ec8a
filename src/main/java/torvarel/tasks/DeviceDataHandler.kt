package torvarel.tasks

import androidx.lifecycle.viewModelScope
import app.bluetooth.attributes.GattAttributes
import app.bluetooth.gatt.TrainingData
import com.fentera.fitness.models.events.BluetoothEvent
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parser.MachineDataParser

/**
 * A reading of the workout's devices (BleService's ACTION_DATA_AVAILABLE): the main machine's
 * reading frame, or the heart rate of the additional sensor, goes into deviceState (GoalCopyLambda),
 * where the screens show it and the session stores it.
 */
fun TorvaRelViewModel.onDeviceData(event: BluetoothEvent) {
    if (event.action != "com.example.bluetooth.le.ACTION_DATA_AVAILABLE") return
    val address = event.bleDevice?.address ?: return
    val devices = workoutDevicesDetail ?: return
    val reading = when {
        address == devices.mainDeviceAddress -> MachineDataParser.parse(event.data) ?: return
        address == devices.additionalDeviceAddress &&
            GattAttributes.HEART_RATE_MEASUREMENT.toString() == event.characteristicUuid ->
            TrainingData().apply { pulse = event.extraData?.toIntOrNull() ?: return }
        else -> return
    }
    // A machine without hand grips sends no pulse: the sensor's stays.
    if (reading.pulse == null) reading.pulse = deviceState.pulse
    @Suppress("UNCHECKED_CAST")
    viewModelScope.launch(block = GoalCopyLambda(this, reading, null) as suspend CoroutineScope.() -> Unit)
}
