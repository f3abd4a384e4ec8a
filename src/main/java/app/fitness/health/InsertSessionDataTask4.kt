/*
 * Delegates to repository.insertDataWithSession with the caller's session id, request body and
 * range, and looks up the stream id on the given data source.
 */
package app.fitness.health

import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.response.GetDataSourceResponse
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

/**
 * Whatever unit the caller uses is kept, since each bound is only stringified; for example, 42 is
 * sent as "42".
 */
suspend fun HealthDataViewModel.insertSessionDataTask4(sessionId:String,dataSource: GetDataSourceResponse.DataSource, startDate:Long, endDate: Long, req:InsertDataWithSessionReq) = repository.insertDataWithSession(
    sessionToken = sessionId,
    dataStreamId = dataSource.dataStreamId,
    start = "$startDate",
    end ="$endDate",
    req = req
)
