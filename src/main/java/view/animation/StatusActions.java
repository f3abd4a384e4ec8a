package view.animation;

import kotlin.Unit;

import rd.a_2;

/**
 * Retry actions of the training-program screens' loading views. The lists come from the cached
 * catalogue, which is refreshed when the connection comes back, so a retry has nothing to do.
 */
public final class StatusActions {

    /** Program list of a type, offline. */
    public static final a_2 ITEMS_OFFLINE_ACTION = () -> Unit.INSTANCE;

    /** Program types, offline. */
    public static final a_2 TYPES_OFFLINE_ACTION = () -> Unit.INSTANCE;

    /** Program types, the server answered with an error. */
    public static final a_2 TYPES_ERROR_ACTION = () -> Unit.INSTANCE;

    /** Program types, the request failed. */
    public static final a_2 TYPES_FAILURE_ACTION = () -> Unit.INSTANCE;

    private StatusActions() {
    }
}
