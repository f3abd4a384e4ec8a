/*
 * Calls createDataSource on the repository's API for one user and request, as a no-argument
 * suspend function.
 */
package app.auth2

import app.interceptor.FitnessApi
import com.fentera.fitness.models.request.CreateDataSourceReq

class DataSourceRequestCall(
    private val repository: AuthRepository2,
    private val userId: String,
    private val request: CreateDataSourceReq
) : suspend () -> Any? {
    /**
     * The cast throws ClassCastException when api is not a FitnessApi.
     */
    override suspend fun invoke(): Any? = (repository.api as FitnessApi).createDataSource(userId, request)
}
