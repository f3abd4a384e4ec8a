package app.editprofile

import com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel

/**
 * Marks the screen as loading, then collects the repository flow into the view model.
 */
suspend fun syncProfile(m: EditProfileViewModel, newValue: Int) {
    // Loading is set before collecting, so it covers the whole flow. collect suspends until the
    // flow completes.
    m.isLoading.i(true)
    m
        .repository
        .runWithResult(newValue)
        .collect(
            EditProfileStateCollector(
                m, (0)
            )
        )
}
