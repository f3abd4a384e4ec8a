package app.startworkout

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment

class TorvaRelProfileReader(private val fragment: TorvaRelFragment) {
    /**
     * The loaded profile is discarded; only the DAO call itself happens.
     */
    suspend fun execute() {
        fragment.viewModel.userProfileDao.getCurrentLocalProfile()
    }
}
