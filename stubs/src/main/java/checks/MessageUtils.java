package checks;

import dagger.hilt.internal.Preconditions;

/** Stand-in name: Hilt's Preconditions.checkState, as the decompiled Hilt fragment bases call it. */
public final class MessageUtils {
    private MessageUtils() {}

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** checkState, under a second name */
    public static void checkCondition(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
