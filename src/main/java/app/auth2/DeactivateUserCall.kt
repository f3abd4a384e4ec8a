package app.auth2

import com.fentera.fitness.models.request.DeactivateUserReq

/**
 * The call as an object, made when execute invokes it.
 */
class DeactivateUserCall(
    private val repositoryInstance: AuthRepository,
    private val request: DeactivateUserReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repositoryInstance.api.deactivateUser(request)
}
