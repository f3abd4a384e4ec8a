/*
 * Saves one value through runCall when the returned flow is collected, sending it again on every
 * collection and emitting one result each time.
 */
package app.auth2

import kotlinx.coroutines.flow.flow

fun saveDataFlow(
    repositoryInstance: AuthRepository,
    userId: Int,
    value: String,
    record_timestamp: String,
    subType: String,
    sourceId: Int
) = flow {
    val result = repositoryInstance.runCall {
        repositoryInstance.api.saveData(
            userId,
            value,
            record_timestamp,
            subType,
            sourceId
        )
    }
    emit(result)
}
