package k4;

/** The app's shared retry action for a LoadingView error that offers no retry (it does nothing). */
public final class d_2 {
    private d_2() {}

    public static final rd.a_2 k0 = app.actions.LoadingViewActions.NETWORK_ERROR_ACTION;
}
