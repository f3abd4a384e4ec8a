package app.devices

import app.dashboard2.ResultCollector
import app.interceptor.ApiResult
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment
import com.fentera.fitness.ui.dashboard.devices.DevicesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The saved-device list result: ResultCollector kind 1 (drops devices without an Android address,
 * syncs the rest into Room for userId, posts the result to scanState and ends loading).
 */
suspend fun handleDeviceListState(model: DevicesViewModel, userId: Int?, state: Any?) =
    ResultCollector(model, 1, userId).emit(state)

/** The result of registering a scanned device: ends the loading registerDevice started. */
fun handleDeviceRegistrationState(viewModel: DevicesViewModel, @Suppress("UNUSED_PARAMETER") state: ApiResult?) {
    viewModel.isLoading.value = false
}

/** The result of removing a device (posted to connectState): DeviceRemovedCollector. */
suspend fun handleConnectionState(fragment: DevicesFragment, state: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> DeviceRemovedCollector(fragment, null).f(state, continuation) }

/** DevicesStateCollector (a compiled suspend lambda of one state) as the FlowCollector of scanState. */
fun DevicesStateCollector(fragment: DevicesFragment): FlowCollector<Any?> = FlowCollector { state ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> DevicesStateCollector(fragment, null).f(state, continuation) }
}
