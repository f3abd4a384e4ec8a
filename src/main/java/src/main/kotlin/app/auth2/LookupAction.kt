/*
 * Suspends on the settings factory API's getMinedex lookup for the key, returning its AError.
 */
package app.auth2

suspend fun LookupAction(repository: DeviceSettingsFactory, key: String): AError {
    return repository.api.getMinedex(key)
}
