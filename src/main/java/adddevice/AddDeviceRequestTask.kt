package adddevice

import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the add-device list launches when a discovered device is tapped, under the
 * class name the decompiled caller uses: runs the suspend function AddDeviceRequestSender (the
 * completion argument of the decompiled form is not used).
 */
class AddDeviceRequestSender(
    private val viewModel: AddDeviceViewModel,
    private val addDeviceReq: AddDeviceReq,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddDeviceRequestSender(viewModel, addDeviceReq)
}
