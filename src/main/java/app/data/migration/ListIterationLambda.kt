/*
 * Walks the items and passes each one to LogFormatter.inspect, with clean-ups meant to go into the
 * caller's list. For an empty list, the loop body never runs and startingData is returned
 * unchanged.
 */
package app.data.migration

import app.auth.LogFormatter

internal suspend fun repeatableOperationOverSequence(
    items: List<Any?>,
    cleanUps: MutableList<suspend () -> Unit>,
    startingData: Any?
): Any? {
    var data = startingData
    for (item in items) {
        LogFormatter.inspect(item)
        // Always throws at this point
        val shouldApply: Boolean = throw NullPointerException()
        if (shouldApply) {
            cleanUps.add(::standardOperationPlaceholder)
            data = throw NullPointerException()
        }
    }
    return data
}
