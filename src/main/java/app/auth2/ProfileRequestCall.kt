/*
 * Requests the profile from the repository's API with no arguments.
 */
package app.auth2

class ProfileRequestCall(
    private val repository: AuthRepository
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getProfile()
}
