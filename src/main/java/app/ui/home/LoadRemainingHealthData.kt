/*
 * Loads the stored health data lying between the view model's dateRange and lastSyncDate bounds
 * for the main profile and posts it to announcementLiveData. isLoadingMoreLiveData stays raised
 * while this runs.
 */
package app.ui.home

import app.util.SessionHelper
import com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel
import kotlinx.coroutines.CoroutineScope

class LoadRemainingHealthData(
    private val viewModel: HomeFragmentViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        SessionHelper.assertTagMessage(viewModel.tag, "getRemainingHealthData ${viewModel.dateRange} :: ${viewModel.lastSyncDate} ")
        viewModel.isLoadingMoreLiveData.postValue(true)

        val profile = viewModel.userProfileDao.getCurrentLocalProfile()
        // A missing profile, or one whose isMain is not true, ends the load with only the flag
        // cleared.
        if (profile?.isMain != true) {
            viewModel.isLoadingMoreLiveData.postValue(false)
            return
        }

        val range = viewModel.dateRange
        val last = viewModel.lastSyncDate

        // Both bounds must be non-empty for the query to run; otherwise nothing is posted and only
        // the flag clears.
        if (range.isNotEmpty() && last.isNotEmpty()) {
            val list = ArrayList<Any>()
            val data = viewModel.googleFitHealthDataDao.getRemainingHealthData(
                profile.mainUserId,
                range.toLong(),
                last.toLong()
            )

            viewModel.processHealthData(data, list)
            viewModel.announcementLiveData.postValue(list)
        }

        viewModel.isLoadingMoreLiveData.postValue(false)
    }
}
