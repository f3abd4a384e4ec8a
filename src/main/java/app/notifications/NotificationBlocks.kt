package app.notifications

import com.fentera.fitness.models.other.NotificationsAdapterItem
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The success side of NotificationsCollector, run on the main thread: the row's callback gets the
 * notification the request was about.
 */
open class OnSuccessBlock(
    private val onSuccess: Function1<Any?, Any?>,
    private val item: NotificationsAdapterItem.UserNotificationItem,
    @Suppress("UNUSED_PARAMETER") viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onSuccess(item)
    }
}

/**
 * The failure side of NotificationsCollector, run on the main thread: the row's callback gets the
 * notification back (the same block as OnSuccessBlock, with the failure callback).
 */
class OnFailureBlock(
    onFailure: Function1<Any?, Any?>,
    item: NotificationsAdapterItem.UserNotificationItem,
    viewModel: NotificationsViewModel,
    continuation: kotlin.coroutines.Continuation<*>? = null,
) : OnSuccessBlock(onFailure, item, viewModel, continuation)
