/*
 * Serializes changes to a shared value under a mutex by applying a transform and persisting any
 * changed result through the migrator before storing it. Once the shared init flag is set, every
 * update is refused.
 */
package app.data.migration

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataStoreUpdater(
    private val store: Mutex,
    private val initTracker: Ref.BooleanRef,
    private val valueHolder: Ref.ObjectRef<Any?>,
    private val migrator: DataMigration
) {
    /**
     * The transform runs while the lock is held, so it must not call updateData on this updater
     * again.
     */
    suspend fun updateData(transform: suspend (currentData: Any?) -> Any?): Any? =
        store.withLock {
            if (initTracker.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val currentState = valueHolder.element
            val transformed = transform(currentState)

            // An equal result skips persisting. Because persist runs before the assignment, a
            // persist that throws leaves the old value held.
            if (transformed != currentState) {
                migrator.persist(transformed)
                valueHolder.element = transformed

            }

            valueHolder.element
        }
}
