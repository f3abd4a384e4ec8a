/*
 * Throws NullPointerException on every call and never returns normally.
 */
package app.data.migration

internal suspend fun standardOperationPlaceholder() {
    throw NullPointerException()
}
