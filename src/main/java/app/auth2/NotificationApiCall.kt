/*
 * Suspend wrapper for apiService.notificationApi; invoking it sends the stored request and returns
 * the service result as Any?.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq

class NotificationApiCall(
    private val repository: AuthRepository,
    private val request: NotificationReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.notificationApi(request)
    }
}
