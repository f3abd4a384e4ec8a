package app.auth2

import app.interceptor.ApiResult
import app.interceptor.ApiService
import app.interceptor.MinedexApi

/** The same repository under the name some of its callers use. */
typealias MinedexRepository = DeviceSettingsFactory

/** The body-scan repository: the scan service (api) and the app's backend it reports to. */
class DeviceSettingsFactory(val api: MinedexApi, val apiService: ApiService) {
    suspend fun execute(call: suspend () -> Any?): ApiResult = executeApiCall(call)
}
