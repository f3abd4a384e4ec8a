package callbacks;

import kotlin.Unit;

import rd.a_2;

/**
 * Shared actions of the home feed.
 */
public final class SharedActions {

    /**
     * Retry on the home feed's no-network screen: nothing to do, the feed reloads when the
     * connection comes back.
     */
    public static final a_2 noNetworkRetry = () -> Unit.INSTANCE;

    private SharedActions() {
    }
}
