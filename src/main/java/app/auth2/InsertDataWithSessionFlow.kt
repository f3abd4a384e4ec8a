/*
 * Builds a cold flow that uploads a dataset through runCall on each collection and emits its one
 * result.
 */
package app.auth2

import app.interceptor.FitnessApi
import com.fentera.fitness.models.request.InsertDataWithSessionReq
import kotlinx.coroutines.flow.flow

fun insertDataWithSessionFlow(
    repositoryInstance: AuthRepository2,
    dataTypeName: String,
    authorization: String,
    deviceId: String,
    sessionId: String,
    request: InsertDataWithSessionReq
) = flow {
    // The repository's api must be a FitnessApi, or the cast throws before anything is emitted.
    val result = repositoryInstance.runCall {
        (repositoryInstance.api as FitnessApi)
            .uploadDataset(
                dataTypeName,
                authorization,
                deviceId,
                sessionId,
                request
            )
    }
    emit(result)
}
