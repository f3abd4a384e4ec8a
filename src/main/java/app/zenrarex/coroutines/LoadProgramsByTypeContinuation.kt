/*
 * Loads the locally stored programs of one type name and refreshes each one's liked flag for the
 * current profile. It posts them to programTypes, setting isLoading to true before the work and
 * false after it.
 */
package app.zenrarex.coroutines

import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel

internal suspend fun loadProgramsByType(vm: ZenraRexViewModel, typeName: String) {
    vm.isLoading.postValue(true)
    val programs = vm.localTrainingProgramDao.getZenraRexByTypeName(typeName)
    // Without a local profile the programs are posted with their stored liked flags unchanged.
    // isLoading must still be cleared before returning, or it would stay true.
    val profile = vm.userProfileDao.getCurrentLocalProfile() ?: run {
        vm.programTypes.postValue(programs)
        vm.isLoading.postValue(false)
        return
    }
    // Refresh the liked flag stored inside each entity's program JSON
    programs.forEach { entity ->
        val program = GeneralTrainingProgram.toGeneralTrainingProgram(entity.programJson ?: "")
        program.isLiked = vm.localTrainingProgramDao.isProgramLikedByUser(profile.id, entity.programId)
        entity.programJson = program.toJson()
    }
    vm.programTypes.postValue(programs)
    vm.isLoading.postValue(false)
}
