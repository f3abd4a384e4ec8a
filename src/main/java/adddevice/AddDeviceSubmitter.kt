package adddevice

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment
import com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Store non-compatible device, then continue on the main thread.
 *
 * @param fragment
 */
suspend fun AddDeviceSubmitter(fragment: AddDeviceFragment) {

    // With no pending request, both fields fall back to empty strings and an entry is still saved.
    val deviceUuid = fragment.getAddDeviceViewModel().addDeviceRequest?.deviceUuid ?: ""
    val modelName = fragment.getAddDeviceViewModel().addDeviceRequest?.modelName ?: ""

    // Add device to in compatibility list
    withContext(
        context = Dispatchers.IO
    ) {
        // Database write kept off the main thread.
        fragment.getAddDeviceViewModel().saveInCompatibleDevice(
            InCompatibleDeviceEntity(
                deviceUuid,
                modelName
            )
        )
    }

    // Continue on the main thread
    withContext(
        context = Dispatchers.Main
    ) {
        // Runs only after the save completes, since withContext suspends until its block finishes.
        IncompatibleDeviceMarker(fragment, null).invokeSuspend(Unit)
    }

}

/** AddDeviceSubmitter as the coroutine block AddDeviceCallbacks launches on a 422. */
class AddDeviceSubmitter(
    private val fragment: AddDeviceFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        AddDeviceSubmitter(fragment)
    }
}
