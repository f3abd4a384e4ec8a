package app.connecteddevices

import com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices.ConnectedDevicesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies ConnectedDevicesFragment and DeviceSelectionLambda launch, under the class
 * names they use (the completion argument of the decompiled form is not used). Each runs the
 * suspend function of the same name in this package.
 */

/** Fills the list with the stored devices that are connected (or connecting). */
class ConnectedDevicesLoader(
    private val fragment: ConnectedDevicesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.connectedDevicesLoader()
}

/** After 500 ms, navigates up once. */
class DelayedBackNavigation(
    private val fragment: ConnectedDevicesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.delayedBackNavigation()
}

/** After 500 ms, navigates up twice. */
class DelayedDoubleBackNavigation(
    private val fragment: ConnectedDevicesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.delayedDoubleBackNavigation()
}

/** After 500 ms, pops the back stack to before the start-workout screen. */
class DelayedWorkOutNavigation(
    private val fragment: ConnectedDevicesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.delayedWorkOutNavigation()
}
