/*
 * Reads the current main profile's id and, if one exists, loads its main-with-user profile and
 * publishes it to the view model.
 */
package app.dashboard2

import com.fentera.fitness.ui.dashboard.HomeViewModel

class MainProfileLoader(private val viewModel: HomeViewModel) {

    /** Загружает основной профиль пользователя, если он есть */
    suspend fun load() {
        val currentLocalUserProfile = viewModel.userProfileDao.getCurrentMainProfile()?.id
        // Without a main profile the published value is left as it was.
        currentLocalUserProfile?.let {
            val currentUser = viewModel.userProfileDao.getMainWithUserProfile(currentLocalUserProfile)
            viewModel.mainWithUserProfile.setValue(currentUser)
        }
    }
}
