/*
 * Emits, once per collection, the fetch-all result run through repository.execute.
 */
package app.auth2

import kotlinx.coroutines.flow.flow

fun FetchAllFlowAction(repository: AuthRepository) = flow {
    emit(repository.execute { FetchAllAction(repository) })
}
