/*
 * Packages a forgot-password request as a suspend function that forwards it to
 * repository.apiService and returns the response as Any?.
 */
package app.auth2

import com.fentera.fitness.models.request.ForgotPasswordReq

class ForgotPasswordCall(
    private val repository: AuthRepository,
    private val request: ForgotPasswordReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.forgotPassword(request)
    }
}
