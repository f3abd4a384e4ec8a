package app.bootstrap;

/**
 * Stand-in name: Firebase sessions' SessionEvent, as the decompile casts the value it encodes
 * (final in the library, hence not a subclass; only passed on to the encoder).
 */
public final class SessionEventData {
    private SessionEventData() {
    }
}
