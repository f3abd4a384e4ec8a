/*
 * Receives API results for one page of training sessions and posts them to the view model's
 * LiveData, merged with locally stored health data. For a profile whose isMain is not true, each
 * result is posted unchanged. For the main profile, a successful page widens two bounds kept as
 * numeric strings on the view model: lastSyncDate keeps the highest timestamp seen and dateRange
 * the lowest. The DAO is then queried with those bounds, and the health items are merged with the
 * sessions. The sorted list is written back into the response before posting, and every path ends
 * by clearing both loading flags.
 */
package app.ui.home

import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.sort.SortComparator
import app.util.AppUtils
import app.util.SessionHelper
import com.fentera.fitness.models.response.GetTrainingSessionList
import com.fentera.fitness.models.response.TrainingSessionRes
import com.fentera.fitness.roomdb.entities.GoogleFitHealthDataEntity
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.home.HomeFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomeSessionCollector(
    private val viewModel: HomeFragmentViewModel,
    private val page: Int,
    private val profile: LocalUserProfile
) : FlowCollector<ApiResult> {

    /** emit under the name its Java resume state (LoadSessionsContinuation) calls; null collects nothing. */
    suspend fun collectSessions(value: ApiResult?) {
        if (value != null) emit(value)
    }

    override suspend fun emit(value: ApiResult) {
        SessionHelper.assertTagMessage(viewModel.tag, "page $page")

        // Non-main profiles get the result as is, with no health data merged and neither bound
        // touched.
        if (profile.isMain != true) {
            viewModel.sessionsLiveData.postValue(value)
            viewModel.isLoadingLiveData.postValue(false)
            viewModel.isLoadingMoreLiveData.postValue(false)
            return
        }

        when (value) {
            is SuccessResult -> {
                try {
                    val itemList = arrayListOf<Any>()
                    val response = value.data as GetTrainingSessionList?
                    val responseBody = response?.results
                    val apiData = responseBody?.data

                    val dbHealthDataList: List<GoogleFitHealthDataEntity>
                    val dao = viewModel.googleFitHealthDataDao
                    val mainUserId = profile.mainUserId

                    if (!apiData.isNullOrEmpty()) {
                        val sortedSessions = apiData.sortedWith(SortComparator(9))
                        // The code treats element 0 of the sorted list as the upper end and the
                        // last element as the lower end of the page's time span.
                        val lastPoint = sortedSessions.first()
                        val lastDate = lastPoint.createdAt

                        // lastSyncDate only moves forward: stored "500" and a first createdAt that
                        // parses to 700 gives "700", while 300 leaves "500".
                        if (viewModel.lastSyncDate.isEmpty()) {
                            viewModel.lastSyncDate = (lastDate?.let { AppUtils.parseIsoMicros(it) }).toString()
                        } else {
                            if (viewModel.lastSyncDate.toLong() < (lastDate?.let { AppUtils.parseIsoMicros(it) })!!) {
                                viewModel.lastSyncDate = AppUtils.parseIsoMicros(lastDate!!).toString()
                            }
                        }

                        val firstPoint = sortedSessions[apiData.size - 1]
                        val firstDate = firstPoint.createdAt

                        // dateRange only moves back, keeping the smallest parsed createdAt seen
                        // across pages.
                        if (viewModel.dateRange.isEmpty()) {
                            viewModel.setDateRange((firstDate?.let { AppUtils.parseIsoMicros(it) }).toString())
                        } else {
                            if (viewModel.dateRange.toLong() > (firstDate?.let { AppUtils.parseIsoMicros(it) })!!) {
                                viewModel.setDateRange(AppUtils.parseIsoMicros(firstDate!!).toString())
                            }
                        }

                        dbHealthDataList = dao.getDataAfterTimestamp(mainUserId, viewModel.lastSyncDate.toLong())

                        // After these rows are processed, lastSyncDate advances to the
                        // endTimeMillis of the final row, so the range query below uses that
                        // updated upper bound.
                        if (dbHealthDataList.isNotEmpty()) {
                            viewModel.processHealthData(dbHealthDataList, itemList)
                            viewModel.lastSyncDate = dbHealthDataList.last().endTimeMillis.toString()
                        }

                        itemList.addAll(sortedSessions)

                        // Local health data lying inside the range covered by the sessions
                        val remainingDbData = dao.getHealthDataItems(mainUserId, viewModel.dateRange.toLong(), viewModel.lastSyncDate.toLong())

                        viewModel.processHealthData(remainingDbData, itemList)
                    } else {
                        // With no sessions on this page, every stored health row of the main user
                        // is processed instead.
                        dbHealthDataList = dao.getAllHealthDataList(mainUserId)
                        viewModel.processHealthData(dbHealthDataList, itemList)
                    }

                    // The merged list replaces the response's data in place, so the value posted
                    // next carries sessions and health items together.
                    responseBody?.data = itemList.sortedWith(SortComparator(10)) as List<TrainingSessionRes>
                    viewModel.sessionsLiveData.postValue(value)
                    viewModel.isLoadingLiveData.postValue(false)
                    viewModel.isLoadingMoreLiveData.postValue(false)

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    viewModel.isLoadingLiveData.postValue(false)
                    viewModel.isLoadingMoreLiveData.postValue(false)
                }
            }
            is ErrorResult -> {
                // An error result is posted, so the list shows it, and both loading flags clear.
                viewModel.sessionsLiveData.postValue(value)
                viewModel.isLoadingLiveData.postValue(false)
                viewModel.isLoadingMoreLiveData.postValue(false)
            }
        }
    }
}
