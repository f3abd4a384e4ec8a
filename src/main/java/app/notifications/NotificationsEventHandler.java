package app.notifications;

import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsViewModel;

import app.interceptor.ApiResult;

/**
 * Kind 0 hands the result to notificationsState and then clears firstPageLoadingState and
 * loadingState. Any other kind only feeds refreshState and leaves both flags as they are.
 */
public final class NotificationsEventHandler implements fe.c_2 {
    public final int kind;
    public final NotificationsViewModel viewModel;
    public NotificationsEventHandler(NotificationsViewModel viewModel, int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object Result, kotlin.coroutines.Continuation continuation) {
        // The value from handleEvent is dropped, and the same kotlin.Unit.INSTANCE it returns is returned
        // here.
        handleEvent((ApiResult) Result, continuation);
        return kotlin.Unit.INSTANCE;
    }

    public final Object handleEvent(ApiResult result, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        NotificationsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.notificationsState.setValue(result);
                viewModel.firstPageLoadingState.setValue(Boolean.FALSE);
                viewModel.loadingState.setValue(Boolean.FALSE);
                break;
            default:
                viewModel.refreshState.setValue(result);
                break;
        }
        return unit;
    }
}
