/*
 * Suspend wrapper for apiService.verifyPasswordOtp; invoking it sends the stored request and
 * returns the result typed as Any?.
 */
package app.auth2

import com.fentera.fitness.models.request.VerifyPasswordOtpReq

class VerifyPasswordOtpCall(
    private val repository: AuthRepository,
    private val request: VerifyPasswordOtpReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.verifyPasswordOtp(request)
    }
}
