/*
 * Starts a home-screen load for one page type. It raises a loading flag and reads the current
 * local profile. When offline, it shows only stored health data; otherwise it collects a
 * repository flow of API results through HomeSessionCollector. The same type value goes both to
 * ThresholdFlowCollector and to HomeSessionCollector as its page.
 */
package app.ui.home

import app.auth2.ThresholdFlowCollector
import app.data.migration.RepositoryFlow
import app.network.NetworkUtils
import com.fentera.fitness.roomdb.entities.GoogleFitHealthDataEntity
import com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class LoadHomeDataAction(
    private val type: Int,
    private val viewModel: HomeFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Type 1 shows the loading indicator; any other type raises isLoadingMoreLiveData instead,
        // which the early returns below clear.
        if (type == 1) {
            viewModel.isLoadingLiveData.postValue(true)
        } else {
            viewModel.isLoadingMoreLiveData.postValue(true)
        }
        val currentLocalProfile = viewModel.userProfileDao.getCurrentLocalProfile()
        // Without a current profile both flags clear and nothing is posted.
        if (currentLocalProfile == null) {
            viewModel.isLoadingLiveData.postValue(false)
            viewModel.isLoadingMoreLiveData.postValue(false)
            return
        }

        // Without a connection only the locally stored health data is shown
        if (!NetworkUtils.isNetworkAvailable(viewModel.getApplication())) {
            // Offline items go to announcementLiveData rather than sessionsLiveData and cover
            // every stored health row of the main user.
            val itemList: ArrayList<Any> = ArrayList()
            val dbHealthDataList: List<GoogleFitHealthDataEntity> = viewModel.googleFitHealthDataDao.getAllHealthDataList(currentLocalProfile.mainUserId)
            viewModel.processHealthData(dbHealthDataList, itemList)
            viewModel.announcementLiveData.postValue(itemList)
            viewModel.isLoadingLiveData.postValue(false)
            viewModel.isLoadingMoreLiveData.postValue(false)
            return
        }

        val repo = RepositoryFlow(
            ThresholdFlowCollector(
                viewModel.dispatcher,
                currentLocalProfile.id,
                type
            )
        )
        (repo as kotlinx.coroutines.flow.Flow<app.interceptor.ApiResult>).collect(HomeSessionCollector(viewModel, type, currentLocalProfile))
    }
}
