package te;

import app.util.SessionHelper;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The app's class the minifier merged under this name: SessionHelper's static helpers (its log
 * line and its shared-flow factory) as the device list and the scanner call them.
 */
public final class l_2 {
    private l_2() {}

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) in its $default form (mask as SessionHelper.createSharedFlow). */
    public static MutableSharedFlow a(int replay, int extraBufferCapacity, Object onBufferOverflow, int mask) {
        return SessionHelper.createSharedFlow(replay, extraBufferCapacity, (BufferOverflow) onBufferOverflow, mask);
    }

    /** The app's log line (tag, message). */
    public static void k(String tag, String message) {
        SessionHelper.assertMessageOnly(tag, message);
    }

    /** The app's log line (tag, message). */
    public static void j(String tag, String message) {
        SessionHelper.assertMessageOnly(tag, message);
    }
}
