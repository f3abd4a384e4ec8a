/*
 * Calls the repository to insert data under a session for one data stream, turning both range
 * bounds into strings and returning the call's result directly.
 */
package app.fitness.health

import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.response.GetDataSourceResponse
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

/**
 * No check is made that startDate is before endDate; both are simply stringified, so 10 is sent as
 * "10".
 */
suspend fun HealthDataViewModel.insertSessionDataTask6(sessionId:String,dataSource: GetDataSourceResponse.DataSource, startDate:Long, endDate: Long, req:InsertDataWithSessionReq) = repository.insertDataWithSession(
    sessionToken = sessionId,
    dataStreamId = dataSource.dataStreamId,
    start = "$startDate",
    end ="$endDate",
    req = req
)
