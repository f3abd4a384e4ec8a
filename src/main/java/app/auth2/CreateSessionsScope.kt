package app.auth2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Marks one notification (or the announcement it points at) seen on the backend; emits the one
 * result (MarkUserNotificationAsSeenRes on success). The announcement details screen sends it
 * when it opens.
 */
fun CreateSessionsScope(repository: AuthRepository, notificationId: Int): Flow<Any?> =
    flow(LoadByIndexFlow(repository, notificationId))
