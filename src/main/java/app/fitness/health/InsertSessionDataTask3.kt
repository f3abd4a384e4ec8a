/*
 * Wraps a single repository insertDataWithSession call for this view model, mapping the session
 * id, the data source's stream id and the time range onto it.
 */
package app.fitness.health

import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.response.GetDataSourceResponse
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

/**
 * Start and end are passed as plain string forms of the Longs; for example, 300 becomes "300".
 */
suspend fun HealthDataViewModel.insertSessionDataTask3(sessionId:String,dataSource: GetDataSourceResponse.DataSource, startDate:Long, endDate: Long, req:InsertDataWithSessionReq) = repository.insertDataWithSession(
    sessionToken = sessionId,
    dataStreamId = dataSource.dataStreamId,
    start = "$startDate",
    end ="$endDate",
    req = req
)
