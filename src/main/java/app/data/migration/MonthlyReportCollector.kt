package app.data.migration

import app.interceptor.ApiResult
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the monthly session report (kind 10, the Profile tab): the result goes to
 * monthlySessionReport, which the tab's result observer (ProfileStateObserver 2) handles, and the
 * syncing flag set before the request is cleared. Posted, as the report is loaded off the main
 * thread.
 */
class MonthlyReportCollector(
    private val kind: Int,
    private val viewModel: ProfileViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.monthlySessionReport.postValue(value as ApiResult?)
        viewModel.isSyncingLiveData.postValue(false)
    }
}
