package app.startworkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import com.fentera.fitness.roomdb.entities.UserProgramEntity
import com.fentera.fitness.ui.dashboard.browse.torvarel.StartWorkOutFragment

/**
 * Saves an open-goal program entry for the current user profile in the local database.
 */
class StartWorkoutProgramSaver(private val fragment: StartWorkOutFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the decompiled callers build and launch; the completion argument is not used. */
    constructor(fragment: StartWorkOutFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any exception from lookup, logging or insert other than cancellation is swallowed,
        // so callers never see a failure.
        try {
            // Retrieves the local user profile to get the required user ID
            val userProfile = fragment.userProfileDao.getCurrentLocalProfile()
            // With no profile, nothing is logged or saved.
            var userId: Int? = null
            if (userProfile != null) {
                userId = userProfile.id
            }
            if (userId != null) {
                // Logged before the insert, so the event is recorded even when saving fails.
                fragment.faConfig.logEvent("OPEN_GOAL_WORKOUT_SCREEN")

                // Creates a new user program entity object
                val userProgram = UserProgramEntity(pId = -1, userId = userId)

                // Stores the program in the database
                fragment.zenraRexDao.addUserProgram(userProgram)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
            // Failures are ignored
        }
    }
}
