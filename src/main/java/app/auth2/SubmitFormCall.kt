/*
 * Calls submitForm with the action, fields and callback directly, without repository.execute,
 * returning its result to the caller.
 */
package app.auth2

class SubmitFormCall(private val repository: AuthRepository, private val action: String, private val fields: Map<String, String>, private val callback: OAuthCallback) : suspend () -> Any? {
    override suspend fun invoke() = repository.api.submitForm(action, fields, callback)
}
