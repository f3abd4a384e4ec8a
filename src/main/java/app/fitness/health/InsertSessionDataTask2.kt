/*
 * Sends one insert-with-session request through the repository, using the session token and the
 * data source's stream id, and returns the repository's result unchanged.
 */
package app.fitness.health

import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.response.GetDataSourceResponse
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

/**
 * The Long bounds are turned into strings with no conversion, so endDate 2000 becomes "2000".
 */
suspend fun HealthDataViewModel.insertSessionDataTask2(sessionId:String,dataSource: GetDataSourceResponse.DataSource, startDate:Long, endDate: Long, req:InsertDataWithSessionReq) = repository.insertDataWithSession(
    sessionToken = sessionId,
    dataStreamId = dataSource.dataStreamId,
    start = "$startDate",
    end ="$endDate",
    req = req
)
