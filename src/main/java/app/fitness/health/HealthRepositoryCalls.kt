package app.fitness.health

import app.auth2.AuthRepository2
import app.auth2.DataSourceRequestCall
import app.auth2.GOOGLE_CLIENT_ID
import app.auth2.GOOGLE_CLIENT_SECRET
import app.auth2.RefreshTokenWrapper
import app.auth2.readDataWithSessionFlow
import app.interceptor.ApiResult
import app.interceptor.FitnessApi
import com.fentera.fitness.models.request.CreateDataSourceReq
import com.fentera.fitness.models.request.CreateSessionsReq
import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.request.ReadDataWithSessionReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The Google Fit calls the health-data code makes on HealthDataViewModel.repository (an
 * AuthRepository2 over the FitnessApi). Each is a cold flow emitting one result per collection.
 */

/** Creates one data source; accessToken is the whole Authorization header ("Bearer ..."). */
fun AuthRepository2.createDataSource(accessToken: String, request: CreateDataSourceReq): Flow<ApiResult> =
    flow { emit(runCall(DataSourceRequestCall(this@createDataSource, accessToken, request))) }

/** Lists the user's data sources; key is the whole Authorization header. */
fun AuthRepository2.findByKey(key: String): Flow<ApiResult> =
    flow { emit(runCall { (api as FitnessApi).listDataSources(key) }) }

/** Uploads one dataset to the data stream for the window start..end (decimal strings). */
fun AuthRepository2.insertDataWithSession(
    sessionToken: String,
    dataStreamId: String,
    start: String,
    end: String,
    req: InsertDataWithSessionReq
): Flow<ApiResult> = flow {
    emit(runCall { (api as FitnessApi).uploadDataset(sessionToken, dataStreamId, end, start, req) })
}

/** Trades the saved refresh token for a new access token (GoogleFitAccessToken on success). */
fun AuthRepository2.refreshAccessToken(refreshToken: String): Flow<Any?> =
    flow(RefreshTokenWrapper(this, refreshToken))

/** Exchanges a server auth code for the first Google Fit tokens (GoogleFitAccessToken). */
fun AuthRepository2.exchangeAuthCodeAsync(code: String): Flow<ApiResult> = flow {
    emit(runCall {
        (api as FitnessApi).fetchAccessToken(GOOGLE_CLIENT_ID, GOOGLE_CLIENT_SECRET, code, "authorization_code")
    })
}

/** Creates (or replaces) the Google Fit session with this id; emits one result (CreateSessionResponse). */
fun AuthRepository2.createSessionsAsync(accessToken: String, sessionId: String, request: CreateSessionsReq): Flow<ApiResult> =
    flow { emit(runCall { (api as FitnessApi).updateSession(accessToken, sessionId, request) }) }

/** Reads the aggregated calories and distance per session; emits one result (ReadDataWithSessionRes). */
fun AuthRepository2.readDataWithSession(authorization: String, request: ReadDataWithSessionReq) =
    readDataWithSessionFlow(this, authorization, request)
