/*
 * Bound to MinedexRepository: invoking it forwards the stored request to
 * apiService.minedexIntegration and returns the result as Any?.
 */
package app.auth2

import com.fentera.fitness.models.request.MinedexIntegrationReq

class MinedexIntegrationCall(
    private val repository: MinedexRepository,
    private val request: MinedexIntegrationReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.minedexIntegration(request)
    }
}
