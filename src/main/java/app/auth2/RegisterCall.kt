package app.auth2

import com.fentera.fitness.models.request.RegisterReq

/**
 * The call as an object, made when execute invokes it.
 */
class RegisterCall(
    private val repositoryInstance: AuthRepository,
    private val request: RegisterReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repositoryInstance.api.register(request)
}
