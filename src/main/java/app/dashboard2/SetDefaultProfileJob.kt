/*
 * Saves a profile, makes it the default for its main user, then reloads the profile list before
 * the callback runs.
 */
package app.dashboard2

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.HomeViewModel

class SetDefaultProfileJob(private val model: HomeViewModel, private val profile: LocalUserProfile, private val callback: () -> Unit) {
	suspend operator fun invoke() {
		model.run {
			userProfileDao.run {
				addLocalUserProfile(profile)
				// Defaults are cleared before the new profile is marked. In the reverse order the
				// clear would remove its flag.
				removeLocalIsDefault()
				setLocalIsDefault(profile.mainUserId, profile.id)
			}
			loadUserProfiles()
			callback()
		}
	}
}
