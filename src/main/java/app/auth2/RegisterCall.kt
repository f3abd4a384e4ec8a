package app.auth2

import com.fentera.fitness.models.request.RegisterReq

/**
 * Runs immediately when invoked and bypasses runCall, unlike the flow helpers.
 */
suspend fun registerCall(
    repositoryInstance: AuthRepository,
    request: RegisterReq
) = repositoryInstance.api.register(request)
