package app.auth2

class SessionRequestCall(
    private val service: AuthRepository2,
    private val token: String,
    private val userId: String,
    private val sessionType: String,
    private val deviceId: String
) : suspend () -> Any? {
    /**
     * queryMcuInfo runs only when invoked, never at construction.
     */
    override suspend fun invoke(): Any? = service.api.queryMcuInfo(token, userId, sessionType, deviceId)
}
