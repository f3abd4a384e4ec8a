package app.auth2

import kotlinx.coroutines.flow.flow

/**
 * Cold flow; collecting it twice sends the loadAll request twice.
 */
fun loadAllFlow(
    repositoryInstance: AuthRepository
) = flow {
    val result = repositoryInstance.runCall {
        repositoryInstance.api.loadAll()
    }
    emit(result)
}
