/*
 * Collects API results tied to one notification item. A SuccessResult launches OnSuccessBlock and
 * an ErrorResult launches OnFailureBlock; each block gets onSuccess or onFailure, the item and the
 * view model, and is passed to t.c_2.m0 with the current continuation. Any other ApiResult subtype
 * returns kotlin.Unit at once without calling either callback.
 */
package app.notifications;

import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import app.interceptor.ApiResult;
import com.fentera.fitness.models.other.NotificationsAdapterItem;
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel;

public final class NotificationsCollector implements fe.c_2 {
    public final NotificationsViewModel viewModel;
    public final NotificationsAdapterItem.UserNotificationItem item;
    public final rd.l_2 onSuccess;
    public final rd.l_2 onFailure;

    /**
     * The argument order differs from the field order: onSuccess, item, viewModel, then onFailure.
     */
    public NotificationsCollector(
            rd.l_2 onSuccess,
            NotificationsAdapterItem.UserNotificationItem item,
            NotificationsViewModel viewModel,
            rd.l_2 onFailure
    ) {
        this.onSuccess = onSuccess;
        this.item = item;
        this.viewModel = viewModel;
        this.onFailure = onFailure;
    }

    @Override
    public final Object a(Object apiResult, kotlin.coroutines.Continuation continuation) {
        // The cast throws ClassCastException for a value that is not an ApiResult.
        ApiResult result = (ApiResult) apiResult;
        Object unit = kotlin.Unit.INSTANCE;
        Object Result;
        if (result instanceof SuccessResult) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = ce.e0_2.a;
            Result = t.c_2.m0(continuation, he.n_2.a, new OnSuccessBlock(onSuccess, item, viewModel, null));
        } else {
            if (!(result instanceof ErrorResult)) {
                return unit;
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = ce.e0_2.a;
            Result = t.c_2.m0(continuation, he.n_2.a, new OnFailureBlock(onFailure, item, viewModel, null));
        }

        // Only a suspension is passed on; a finished call yields Unit
        if (Result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        } else {
            return Result;
        }
    }
}
