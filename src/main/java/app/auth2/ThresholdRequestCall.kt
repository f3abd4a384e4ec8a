/*
 * Requests thresholds for startId and endId from the repository's API.
 */
package app.auth2

class ThresholdRequestCall(
    private val repository: AuthRepository,
    private val startId: Int,
    private val endId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getThreshold(startId, endId)
}
