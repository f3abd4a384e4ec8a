package app.auth2

import com.fentera.fitness.models.request.ChangePasswordReq
import kotlinx.coroutines.flow.FlowCollector

/** Sends the password change; emits one result (ChangePasswordRes on success). */
class ChangePasswordAsync(
    private val repository: AuthRepository,
    private val request: ChangePasswordReq
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.execute { repository.apiService.changePassword(request) })
    }
}
