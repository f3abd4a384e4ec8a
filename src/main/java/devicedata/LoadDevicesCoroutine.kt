package devicedata

import app.devices.DeviceDataLoader
import com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel

/** DeviceDataLoader.load (Room first, then the backend) as the coroutine block the add-device screen launches. */
class LoadDevicesCoroutine(
    private val viewModel: DeviceDataViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        DeviceDataLoader(viewModel).load()
    }
}
