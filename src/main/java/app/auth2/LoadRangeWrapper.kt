package app.auth2

import kotlinx.coroutines.flow.FlowCollector

/** Loads one month's session report of a profile; emits one result (MonthlySessionReportRes). */
class LoadRangeWrapper(
    private val repository: AuthRepository,
    private val profileId: Int,
    private val month: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.execute { repository.apiService.getMonthlySessionReport(profileId, month) })
    }
}
