package app.bootstrap;

import app.encoding.JsonEventEncoder;

/** Stand-in name: Firebase sessions' SessionEvents (ENCODER = its session event encoder). */
public final class SessionEventCodec {
    public static final JsonEventEncoder ENCODER = new JsonEventEncoder(
            com.google.firebase.sessions.SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions());

    private SessionEventCodec() {
    }
}
