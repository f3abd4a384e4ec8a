/*
 * A cold flow: each collection requests aggregated data through runCall and emits that one result.
 */
package app.auth2

import app.interceptor.FitnessApi
import com.fentera.fitness.models.request.ReadDataWithSessionReq
import kotlinx.coroutines.flow.flow

fun readDataWithSessionFlow(
    repositoryInstance: AuthRepository2,
    authorization: String,
    request: ReadDataWithSessionReq
) = flow {
    // Requires api to be a FitnessApi; otherwise the cast throws.
    val result = repositoryInstance.runCall {
        (repositoryInstance.api as FitnessApi)
            .aggregateData(
                authorization,
                request
            )
    }
    emit(result)
}
