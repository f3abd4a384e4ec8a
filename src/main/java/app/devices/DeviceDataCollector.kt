/*
 * Receives results from the device-data flow and, for a successful result with a non-null payload,
 * stores the list locally and publishes it to the view model's state. Every other result is
 * ignored.
 */
package app.devices

import com.fentera.fitness.models.response.DeviceDataRes
import com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.interceptor.ApiResult
import app.interceptor.SuccessResult

class DeviceDataCollector(private val viewModel: DeviceDataViewModel) : FlowCollector<ApiResult> {

    override suspend fun emit(value: ApiResult) {
        handleDeviceDataResponse(value)
    }

    suspend fun handleDeviceDataResponse(value: ApiResult) {
        when (value) {
            is SuccessResult -> {
                (value.data as DeviceDataRes?)?.data?.let { response ->
                    viewModel.deviceDataDao.replaceDeviceDataList(response)
                    // This runs after the local replace, so the state only shows a list that was
                    // stored. If the replace throws, the state keeps its old value.
                    viewModel.mutableState.value = response
                }
            }
            else -> {}
        }
    }

}
