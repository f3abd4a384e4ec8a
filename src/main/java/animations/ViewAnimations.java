package animations;

import callbacks.SharedActions;

import rd.a_2;

/**
 * The retry action of the home feed's no-network screen, as HomeFragment names it: the one
 * HomeResultHandler passes there too (nothing to do; the feed reloads when the connection comes
 * back).
 */
public final class ViewAnimations {
    public static final a_2 DEFAULT = SharedActions.noNetworkRetry;

    private ViewAnimations() {}
}
