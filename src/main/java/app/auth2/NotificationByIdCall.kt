/*
 * Suspend wrapper that passes both the numeric id and the request to apiService.notificationById,
 * returning the result as Any?.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq

class NotificationByIdCall(
    private val repository: AuthRepository,
    private val id: Int,
    private val request: NotificationReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.notificationById(id, request)
    }
}
