/*
 * Fetches one record by integer id from the repository's API.
 */
package app.auth2

class IdRequestCall(
    private val repository: AuthRepository,
    private val id: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getById(id)
}
