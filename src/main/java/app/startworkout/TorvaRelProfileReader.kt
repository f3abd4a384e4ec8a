package app.startworkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment

class TorvaRelProfileReader(private val fragment: TorvaRelFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the decompiled callers build and launch; the completion argument is not used. */
    constructor(fragment: TorvaRelFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * The loaded profile is discarded; only the DAO call itself happens.
     */
    suspend fun execute() {
        fragment.viewModel.userProfileDao.getCurrentLocalProfile()
    }
}
