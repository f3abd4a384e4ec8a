/*
 * Suspends on the API's fetch-by-id request for the given id, returning its AError.
 */
package app.auth2

suspend fun FetchByIdAction(repository: AuthRepository, id: Int):AError = repository.api.fetchById(id)
