/*
 * Suspends on the repository API's fetch-all request and returns its AError result.
 */
package app.auth2

suspend fun FetchAllAction(repository: AuthRepository): AError = repository.api.fetchAll()
