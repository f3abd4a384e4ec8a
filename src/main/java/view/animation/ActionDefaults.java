package view.animation;

import kotlin.Unit;

import rd.a_2;

/** The Function0 singleton handed to LoadingView where an action does nothing. */
public final class ActionDefaults {
    public static final a_2 NO_OP = () -> Unit.INSTANCE;

    private ActionDefaults() {
    }
}
