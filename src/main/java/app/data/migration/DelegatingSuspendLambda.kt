/*
 * Invokes the given suspend function with the raw value and returns its result.
 */
package app.data.migration

internal suspend fun completeDataStorePipeline(
    raw: Any?,
    function: suspend (Any?) -> Any?
) = function(raw)
