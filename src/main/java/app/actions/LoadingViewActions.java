package app.actions;

import kotlin.Unit;

/** Shared retry actions handed to LoadingView.showError. */
public final class LoadingViewActions {
    private LoadingViewActions() {}

    /** The no-network error's action: it offers no retry, so the action does nothing. */
    public static final rd.a_2 NETWORK_ERROR_ACTION = () -> Unit.INSTANCE;

    /** The same action as the compatible-devices screen's first load names it. */
    public static final rd.a_2 NO_NETWORK_ACTION = NETWORK_ERROR_ACTION;
}
