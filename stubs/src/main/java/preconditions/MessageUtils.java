package preconditions;

import dagger.hilt.internal.Preconditions;

/** Stand-in name: Hilt's Preconditions.checkState, as the Hilt fragment bases call it. */
public final class MessageUtils {
    private MessageUtils() {}

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
