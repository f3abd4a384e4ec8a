/*
 * Forwards one insert-with-session call to the view model's repository, taking the stream id from
 * the data source and passing the result straight back.
 */
package app.fitness.health

import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.response.GetDataSourceResponse
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

/**
 * Both bounds go out as decimal strings, so startDate 1500 is sent as "1500" with no unit change.
 */
suspend fun HealthDataViewModel.insertSessionDataTask1(sessionId:String,dataSource: GetDataSourceResponse.DataSource, startDate:Long, endDate: Long, req:InsertDataWithSessionReq) = repository.insertDataWithSession(
    sessionToken = sessionId,
    dataStreamId = dataSource.dataStreamId,
    start = "$startDate",
    end ="$endDate",
    req = req
)
