/*
 * Performs one session-scoped data insert through the repository, where the data source provides
 * the stream id and the result is whatever the repository returns.
 */
package app.fitness.health

import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.response.GetDataSourceResponse
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

/**
 * Each Long bound is sent as its decimal string with nothing added or scaled; for example, 7
 * becomes "7".
 */
suspend fun HealthDataViewModel.insertSessionDataTask5(sessionId:String,dataSource: GetDataSourceResponse.DataSource, startDate:Long, endDate: Long, req:InsertDataWithSessionReq) = repository.insertDataWithSession(
    sessionToken = sessionId,
    dataStreamId = dataSource.dataStreamId,
    start = "$startDate",
    end ="$endDate",
    req = req
)
