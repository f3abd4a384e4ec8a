/*
 * Suspend function wrapping one googleAuth request; it holds no state beyond the repository and
 * request it was built with.
 */
package app.auth2

import com.fentera.fitness.models.request.GoogleAuthReq

class GoogleAuthCall(
    private val repository: AuthRepository,
    private val request: GoogleAuthReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.googleAuth(request)
    }
}
