package adddevice

import app.dashboard2.ProfileSyncCollector as AddDeviceResponseCollector
import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel

/**
 * Sends the add device request for the main user profile
 *
 * @param addDeviceReq
 */
suspend fun AddDeviceRequestSender(
    viewModel: AddDeviceViewModel,
    addDeviceReq: AddDeviceReq
) {

    // On loading state
    viewModel.isLoading.postValue(true)

    // Set current user profile
    val userProfileId = viewModel.db.getMainUserProfileId()
    // Set before sending, so the repository call carries the main profile id. The collector
    // receives the same id.
    addDeviceReq.userProfile = userProfileId

    // Sync request
    viewModel.repository.addDevice(
        addDeviceReq
    ).collect(

        AddDeviceResponseCollector(
            viewModel,
            addDeviceReq,
            userProfileId,
            2
        )

    )

}

/** AddDeviceRequestSender as the coroutine block the discovered-device tap launches. */
class AddDeviceRequestSender(
    private val viewModel: AddDeviceViewModel,
    private val addDeviceReq: AddDeviceReq,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        AddDeviceRequestSender(viewModel, addDeviceReq)
    }
}
