/*
 * Starts a session from the given parameters within the session manager's store scope.
 */
package app.bootstrap

internal suspend fun bootstrapCoroutine(
    source: SessionManager,
    context: SessionParams,
) {
    SessionStarter.start(source.store.scope, context)
}
