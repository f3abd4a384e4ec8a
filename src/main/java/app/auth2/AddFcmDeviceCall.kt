/*
 * Wraps one addFcmDevice request as a suspend function that returns the API service's result
 * untyped.
 */
package app.auth2

import com.fentera.fitness.models.request.AddFcmDeviceReq

class AddFcmDeviceCall(
    private val repository: AuthRepository,
    private val request: AddFcmDeviceReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.addFcmDevice(request)
    }
}
