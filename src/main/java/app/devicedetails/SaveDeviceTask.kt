/*
 * Stamps the main user profile id on the request, then collects the add-device flow, passing each
 * result and that id to handleAddDeviceResult.
 */
package app.devicedetails

import com.fentera.fitness.models.request.AddDeviceReq
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel

suspend fun DeviceDetailsViewModel.saveDeviceTask(req: AddDeviceReq) {
    val userId = userProfileDao.getMainUserProfileId()
    req.userProfile = userId

    val flow = kotlinx.coroutines.flow.flow(app.auth2.AddDeviceFlow(repository, req))

    flow.collect { result ->
        handleAddDeviceResult(result, userId)
    }
}
