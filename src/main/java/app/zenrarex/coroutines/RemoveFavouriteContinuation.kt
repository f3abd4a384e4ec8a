/*
 * Deletes the favourite link between a program and the current local profile. Without a local
 * profile nothing is deleted.
 */
package app.zenrarex.coroutines

import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel

internal suspend fun removeFavourite(vm: ZenraRexViewModel, programId: Int) {
    val profile = vm.userProfileDao.getCurrentLocalProfile() ?: return
    vm.localTrainingProgramDao.deleteFavouriteTrainingProgram(programId, profile.id)
}
