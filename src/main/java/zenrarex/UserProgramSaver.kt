/*
 * Adds a user-program row linking the current local profile to the details view model's training
 * program. It does nothing when no current profile exists, and any exception is swallowed.
 */
package zenrarex

import com.fentera.fitness.roomdb.entities.UserProgramEntity
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment

class UserProgramSaver(private val fragment: ZenraRexDetailsFragment) {
    suspend fun save() {
        try {
            val currentProfile = fragment.userProfileDao.getCurrentLocalProfile() ?: return
            // A null program id is stored as -1 and a null name as an empty string.
            val usersProgram = UserProgramEntity(
                userId = currentProfile.id,
                pId = fragment.getDetailsViewModel().getTrainingProgram().id ?: -1,
                programName = fragment.getDetailsViewModel().getTrainingProgram().name ?: ""
            )

            fragment.zenraRexDao.addUserProgram(usersProgram)
        } catch (e: Exception) {
            // Saving is best-effort; failures are ignored
        }
    }
}
