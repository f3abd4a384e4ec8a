/*
 * Emits, once per collection, the key lookup's result run through the settings factory's execute.
 */
package app.auth2

import kotlinx.coroutines.flow.flow

fun LookupFlowAction(repository: DeviceSettingsFactory, key: String) = flow {
    emit(repository.execute { LookupAction(repository, key) })
}
