/*
 * Turns on the syncing indicator when no report is cached or the caller forces it, then collects
 * the current month's report for the current profile through MonthlyReportCollector.
 */
package app.profile

import app.auth2.LoadRangeWrapper
import app.data.migration.MonthlyReportCollector
import app.data.migration.RepositoryFlow
import app.interceptor.ApiResult
import com.fentera.fitness.models.response.MonthlySessionReportRes
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel
import java.util.Calendar

suspend fun loadMonthlyReportTask(
    viewModel : ProfileViewModel,
    forceShow : Boolean,
){
    val spToProfileRes = viewModel.monthlySessionReport.value
    // Throws if the cached result holds data of another type; a null result or null data gives
    // null.
    val profileRes = spToProfileRes?.data as MonthlySessionReportRes?
    val reportData = profileRes?.data
    if(reportData.isNullOrEmpty() || forceShow){
        // Show syncing state if there is no data or it is forced
        viewModel.isSyncingLiveData.postValue(true)
    }
    // Retrieve current profile
    val currentProfile =  viewModel.userProfileDao.getCurrentLocalProfile() ?: run {
        // Same test as above, so the indicator is switched off only if this call turned it on.
        if(reportData.isNullOrEmpty() || forceShow) viewModel.isSyncingLiveData.postValue(false)
        return
    }

    // Calendar.MONTH counts from zero, so March gives 2 + 1 = 3.
    val currentMonth = (Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }).get(Calendar.MONTH) + 1
    val flow = RepositoryFlow(
        LoadRangeWrapper(viewModel.profileRepository,
                         currentProfile.id,
                         currentMonth)
    )
    flow.collect(
        MonthlyReportCollector(10, viewModel)
    )
}
