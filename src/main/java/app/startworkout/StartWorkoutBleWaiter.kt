package app.startworkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.fentera.fitness.ui.dashboard.browse.torvarel.StartWorkOutFragment
import kotlinx.coroutines.delay

/**
 * Polls the fragment's BLE service for a connection to [deviceAddress] while the
 * progress dialog is shown, then hides the dialog and routes on.
 */
class StartWorkoutBleWaiter(
    private val fragment: StartWorkOutFragment,
    private val deviceAddress: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the decompiled callers build and launch; the completion argument is not used. */
    constructor(fragment: StartWorkOutFragment, deviceAddress: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment, deviceAddress)

    override suspend fun invoke(scope: CoroutineScope) = run()


    /**
     * Executes the connection polling logic and dismisses the dialog on completion/timeout.
     */
    suspend fun run() {
        fragment.setProgressDialogVisible(true)

        val pollingIntervalMs = 500L
        val maxAttempts = 5

        var attempt = 0
        // Up to 5 checks, each failure followed by 500 ms: at most 2500 ms before giving up. A
        // null service counts as not connected.
        while (++attempt <= maxAttempts) {
            val connection = fragment.getBleService()?.getConnectionHelper(deviceAddress)

            if (connection != null) {
                break
            }

            // Wait before the next attempt
            delay(pollingIntervalMs)
        }

        // Hides the dialog and routes whether or not a connection was found.
        fragment.setProgressDialogVisible(false)

        fragment.routeToDeviceScreen()
    }
}
