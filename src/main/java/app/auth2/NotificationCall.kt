/*
 * Suspend wrapper for apiService.notification; each invoke forwards the same stored request and
 * returns the result untyped.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq

class NotificationCall(
    private val repository: AuthRepository,
    private val request: NotificationReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.notification(request)
    }
}
