/*
 * Loads the current profile's favourite programs and rewrites each entity's stored JSON so its
 * liked flag matches the like records. It then posts the list to programTypes.
 */
package app.zenrarex.coroutines

import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel

internal suspend fun loadFavouriteLikeStatus(vm: ZenraRexViewModel) {
    // Without a local profile nothing is posted, so observers keep the previous list.
    val profile = vm.userProfileDao.getCurrentLocalProfile() ?: return
    val localPrograms = vm.localTrainingProgramDao.getUserFavouritePrograms(profile.id)
    // Refresh the liked flag stored inside each entity's program JSON
    localPrograms.forEach { entity ->
        val program = GeneralTrainingProgram.toGeneralTrainingProgram(entity.programJson ?: "")
        program.isLiked = vm.localTrainingProgramDao.isProgramLikedByUser(profile.id, entity.programId)
        entity.programJson = program.toJson()
    }
    vm.programTypes.postValue(localPrograms)
}
