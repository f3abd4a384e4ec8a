package app.auth2

import com.fentera.fitness.models.request.UserExistsReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** userExistsFlow as the block RepositoryFlow runs: emits its one result (UserExistsRes). */
class UserExistsFlow(private val repository: AuthRepository, private val request: UserExistsReq) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(userExistsFlow(repository, request))
    }
}
