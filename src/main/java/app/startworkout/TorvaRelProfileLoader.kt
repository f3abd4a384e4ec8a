package app.startworkout

import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment

class TorvaRelProfileLoader(private val fragment: TorvaRelFragment) {
    /**
     * The loaded profile is discarded; only the DAO call itself happens.
     */
    suspend fun run(){
        fragment.viewModel.userProfileDao.getCurrentLocalProfile()
    }
}
