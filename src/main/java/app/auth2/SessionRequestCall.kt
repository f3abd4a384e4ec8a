/*
 * Calls queryMcuInfo with token, user id, session type and device id in that order.
 */
package app.auth2

import app.interceptor.FirmwareApi

class SessionRequestCall(
    private val service: AuthRepository2,
    private val token: String,
    private val userId: String,
    private val sessionType: String,
    private val deviceId: String
) : suspend () -> Any? {
    /**
     * Throws ClassCastException if the repository's api is not a FirmwareApi.
     */
    override suspend fun invoke(): Any? = (service.api as FirmwareApi).queryMcuInfo(token, userId, sessionType, deviceId)
}
