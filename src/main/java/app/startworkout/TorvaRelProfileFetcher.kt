package app.startworkout

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment

class TorvaRelProfileFetcher(private val fragment: TorvaRelFragment) {
    /**
     * The loaded profile is discarded; only the DAO call itself happens.
     */
    suspend operator fun invoke() {
        fragment.viewModel.userProfileDao.getCurrentLocalProfile()
    }
}
