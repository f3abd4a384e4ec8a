package app.bootstrap;

/**
 * Stand-in name: Firebase sessions' EventGDTLogger, whose transformer the decompile merged into
 * CrashlyticsCallback (only cast and null-checked there; final in the library, hence not a subclass).
 */
public final class SessionEventLogger {
    private SessionEventLogger() {
    }
}
