package app.auth2

import app.data.migration.RepositoryFlow
import app.interceptor.ApiResult

/**
 * The repository over an outside service: api is the FitnessApi (Google Fit) or the FirmwareApi.
 * Calls go through executeApiCall, as AuthRepository's do.
 */
class AuthRepository2(val api: Any) {
    suspend fun safeApiCall(call: suspend () -> Any?): ApiResult = executeApiCall(call)

    suspend fun runCall(call: suspend () -> Any?): ApiResult = executeApiCall(call)

    /** The firmware service's session query (queryMcuInfo) with its four signed headers, as a flow of its one result. */
    fun createSession(appId: String, timestamp: String, nonce: String, sign: String) =
        RepositoryFlow(SessionFlowCollector(this, appId, timestamp, nonce, sign))
}
