/*
 * Emits, once per collection, the fetch-by-id result for this id run through repository.execute.
 */
package app.auth2

import kotlinx.coroutines.flow.flow

fun FetchByIdFlowAction(repository: AuthRepository, id: Int) = flow {
    emit(repository.execute { FetchByIdAction(repository, id) })
}
