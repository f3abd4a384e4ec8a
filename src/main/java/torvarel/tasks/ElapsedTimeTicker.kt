/*
 * After a first one-second wait, adds one to weightLiveData every second forever, and on each tick
 * while saving also launches an IO save of the device state.
 */
package torvarel.tasks

import androidx.lifecycle.viewModelScope
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

suspend fun TorvaRelViewModel.elapsedTimeTicker(){
    delay(1000)
    while (true){
        // A null value leaves counter null, and the write below then resets the count to 0.0.
        val counter = (weightLiveData.value)?.let { it.toInt().plus(1) }
        if (isSaving){
            val currentDeviceState = deviceState
            viewModelScope.launch(Dispatchers.IO) {
                saveTrainingData(currentDeviceState)
            } }
        weightLiveData.value = counter?.toDouble() ?: 0.0 // Update LiveData
        delay(1000)
    }
}
