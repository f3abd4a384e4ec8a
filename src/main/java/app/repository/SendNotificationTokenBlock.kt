package app.repository

import app.auth2.AuthRepository
import app.auth2.NotificationApiCall
import com.fentera.fitness.models.request.NotificationReq
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the push token with the announcements request and emits the one result (the
 * announcements to show, GetAnnouncementData, or an ErrorResult).
 */
class SendNotificationTokenBlock(
    private val repository: AuthRepository,
    private val request: NotificationReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.safeApiCall(NotificationApiCall(repository, request)))
    }
}
