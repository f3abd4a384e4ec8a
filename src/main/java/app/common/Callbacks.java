package app.common;

import kotlin.Unit;

import rd.a_2;

/** The app's shared no-op callback (a retry action that does nothing). */
public final class Callbacks {
    public static final a_2 NO_OP = () -> Unit.INSTANCE;

    private Callbacks() {
    }
}
