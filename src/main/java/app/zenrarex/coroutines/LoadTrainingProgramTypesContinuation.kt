/*
 * Posts the stored training program types to zenraRex, dropping any with an empty typeName, and
 * sets isLoading to true before the query and false after it.
 */
package app.zenrarex.coroutines

import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel

internal suspend fun loadTrainingProgramTypes(vm: ZenraRexViewModel) {
    vm.isLoading.postValue(true)
    val types = vm.localTrainingProgramDao.getTrainingProgramTypes().filter { it.typeName.isNotEmpty() }
    vm.zenraRex.postValue(types)
    vm.isLoading.postValue(false)
}
