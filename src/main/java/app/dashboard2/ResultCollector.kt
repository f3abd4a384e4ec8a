/*
 * Collects two kinds of flow, and kind decides what delegate and fragment mean. With kind 2 it
 * filters BLE scan results from an AddDeviceFragment and re-emits the matches to delegate as a
 * FlowCollector. Every other kind casts the value to ApiResult and routes it. Kind 0 calls a
 * Boolean callback and updates a HomeViewModel. Kind 1 sends a device list to DevicesViewModel,
 * with fragment as an Int?. Kind 3 sends an added device to DeviceDetailsViewModel. Any other kind
 * sends a token to HealthDataViewModel, with fragment as an email String.
 */
package app.dashboard2

import android.bluetooth.le.ScanResult
import adddevice.AddDeviceFragmentArgs
import app.devices.DeviceInfoSyncJob
import app.devicedetails.InsertDeviceInfoCoroutine
import app.fitness.health.CreateDataSourcesCoroutine
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import com.fentera.fitness.models.other.ScanType
import com.fentera.fitness.models.response.AddDeviceRes
import com.fentera.fitness.models.response.DeviceListRes
import com.fentera.fitness.models.response.GoogleFitAccessToken
import com.fentera.fitness.ui.dashboard.HomeViewModel
import com.fentera.fitness.ui.dashboard.devices.DevicesViewModel
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.device.FitnessProfile
import cycling.CyclingProfile as FitnessProfileB
import rower.RowerProfile as FitnessProfileC
import heartrate.HeartRateProfile as FitnessProfileD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.UUID

class ResultCollector(private val delegate: Any?, private val kind: Int, private val fragment: Any?) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		if (kind == 2) {
            val result = value as ScanResult?
            val f = fragment as AddDeviceFragment
            // fails if the scanner has not been initialized yet
            f.bleScanner
			// The fragment's navigation arguments decide which service UUIDs count as a match.
			val tempScanType: ScanType = (f.navArgs.value as AddDeviceFragmentArgs).scanType
			val mainServices = listOf(FitnessProfile.helper.uuid, FitnessProfileB.instance.serviceUuid, FitnessProfileC.instance.serviceUuid)
			val additionalServices = listOf(FitnessProfileD.instance.serviceUuid)
			// ALL combines the heart-rate service with the three main profile services.
			val serviceUUIDS: List<UUID> = when (tempScanType) {
				ScanType.ALL -> additionalServices + mainServices
				ScanType.MAIN -> mainServices
				ScanType.ADDITIONAL -> additionalServices
			}

			// This is null when the result, its scan record or its UUID list is null, and such
			// results are dropped. For example, a MAIN scan seeing a device that advertises only
			// the heart-rate UUID gives false.
			val isUUIDAvailable: Boolean? = result?.scanRecord?.serviceUuids?.map { it.uuid }?.let { serviceIds -> (serviceUUIDS.isNotEmpty() && serviceUUIDS.any { serviceIds.contains(it) }) }

			if (isUUIDAvailable == true) (delegate as FlowCollector<Any?>).emit(value)
		} else {
			handleResult(value as ApiResult)
		}
	}

	suspend fun handleResult(result: ApiResult) {
		when (kind) {
			// The callback is called only for success or error, but every result is posted to
			// wishlistFavState.
			0 -> {
				if (result is SuccessResult) {
                    (delegate as ((Boolean) -> Unit)).invoke(true)
				} else if (result is ErrorResult) {
                    (delegate as ((Boolean) -> Unit)).invoke(false)
				}
                (fragment as HomeViewModel).wishlistFavState.postValue(result)
			}
			1 -> {
                // The data is read before the success check, so an error result may carry a null
                // list here.
                var a2 = result.data as DeviceListRes?
				if (result is SuccessResult && a2 != null) {
					// Entries with a null or empty deviceAddressForAndroid are removed, and the
					// list is replaced with a new ArrayList before the sync job runs on IO.
					a2 = a2.apply { data = a2.data?.filterNot { it.deviceAddressForAndroid.isNullOrEmpty() }?.let { ArrayList(it) } }
                    (delegate as DevicesViewModel).viewModelScope.launch(Dispatchers.IO, block = DeviceInfoSyncJob((delegate as DevicesViewModel), a2.data, fragment as Int?, null) as suspend CoroutineScope.() -> Unit)
				}
                (delegate as DevicesViewModel).mutableScanState.value = result
                (delegate as DevicesViewModel).isLoading.postValue(false)
			}
			3 -> {
                (delegate as DeviceDetailsViewModel).statusMessage.value = result
                // InsertDeviceInfoCoroutine is launched for every result, with null data when the
                // result carries none.
                val a2 = result.data as AddDeviceRes?
                (delegate as DeviceDetailsViewModel).viewModelScope.launch(Dispatchers.IO, block = InsertDeviceInfoCoroutine(a2?.data, (delegate as DeviceDetailsViewModel), fragment as Int?, null) as suspend CoroutineScope.() -> Unit)
			}
			else -> {
                (delegate as HealthDataViewModel).isSyncing.postValue(false)
                var a2 = result.data as GoogleFitAccessToken?
				if (a2 != null) {
					// The email passed in as fragment is set on the token object before the token
					// is saved.
					a2 = a2.apply { email = fragment as String? }
				}
                val a3 = result.data as GoogleFitAccessToken?
                (delegate as HealthDataViewModel).saveGoogleFitToken(a3)
                (delegate as HealthDataViewModel).viewModelScope.launch(Dispatchers.IO, block = { with(CreateDataSourcesCoroutine((delegate as HealthDataViewModel), "Bearer ${a3?.access_token ?: ""}")) { invoke() } })
                (delegate as HealthDataViewModel).mutableSyncStatus.postValue(result)
			}
		}

	}
}
