package app.data.migration

import app.dispatch.MigrationRunner

/**
 * Applies the given list of transformations through this updater.
 *
 * @param transforms The list of transformations to apply.
 */


internal suspend fun DataStoreUpdater.updateTransformCollector(
    transforms: List<@JvmSuppressWildcards Any>,
) {
    // Passes this updater as the target that the transforms are applied through.
    MigrationRunner.applyMigrations(transforms, this)
}
