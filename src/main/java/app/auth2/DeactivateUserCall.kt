package app.auth2

import com.fentera.fitness.models.request.DeactivateUserReq

/**
 * Runs immediately when invoked and bypasses runCall, unlike the flow helpers.
 */
suspend fun deactivateUserCall(
    repositoryInstance: AuthRepository,
    request: DeactivateUserReq
) = repositoryInstance.api.deactivateUser(request)
