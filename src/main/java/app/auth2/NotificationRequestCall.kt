/*
 * Sends a notification request through the repository's API, with no id, as a parameterless
 * suspend call.
 */
package app.auth2

import com.fentera.fitness.models.request.NotificationReq

class NotificationRequestCall(
    private val repository: AuthRepository,
    private val request: NotificationReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.sendNotification(request)
}
