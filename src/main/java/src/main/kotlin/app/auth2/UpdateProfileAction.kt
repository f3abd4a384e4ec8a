/*
 * Passes every profile field unchanged to the repository API's updateProfile call and suspends
 * until it returns.
 */
package app.auth2

suspend fun UpdateProfileAction(repository: AuthRepository, id: Int, name: String, email: String, avatar: String, flags: Int) =
    repository.api.updateProfile(id, name, email, avatar, flags)
