package app.auth2

import com.fentera.fitness.models.request.AddFcmDeviceReq

class AddFcmDeviceCall(
    private val repository: AuthRepository,
    private val request: AddFcmDeviceReq
) {
    /**
     * Returns the raw service result as Any?, so callers must cast it themselves.
     */
    suspend operator fun invoke(): Any? {
        return repository.apiService.addFcmDevice(request)
    }
}
