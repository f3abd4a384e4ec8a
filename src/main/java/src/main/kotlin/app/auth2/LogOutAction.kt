/*
 * Suspends on the API's log-out request, passing the request and token through unchanged.
 */
package app.auth2

import com.fentera.fitness.models.request.LogOutReq

suspend fun LogOutAction(repository: AuthRepository, request: LogOutReq, token: String)
    : AError = repository.api.logOut(request, token)
