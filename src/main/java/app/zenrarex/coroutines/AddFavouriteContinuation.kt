/*
 * Marks a program as a favourite of the current local profile by inserting a favourite entity for
 * that pair. If no local profile exists, it does nothing.
 */
package app.zenrarex.coroutines

import com.fentera.fitness.roomdb.entities.LocalFavouriteTrainingProgramEntity
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel

internal suspend fun addFavourite(vm: ZenraRexViewModel, programId: Int) {
    val profile = vm.userProfileDao.getCurrentLocalProfile() ?: return
    vm.localTrainingProgramDao.insertFavouriteTrainingProgram(
        LocalFavouriteTrainingProgramEntity(
            programId = programId,
            userProfileId = profile.id
        )
    )
}
