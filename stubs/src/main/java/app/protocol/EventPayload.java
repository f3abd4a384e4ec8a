package app.protocol;

/**
 * Stand-in name: Firebase Messaging's MessagingClientEvent, the payload of Envelope (which is
 * MessagingClientEventExtension under the decompile's name). Nothing reads it; it stands only as
 * Envelope's field type and hands on to the served event it wraps.
 */
public final class EventPayload {
    public final com.google.firebase.messaging.reporting.MessagingClientEvent event;

    public EventPayload(com.google.firebase.messaging.reporting.MessagingClientEvent event) {
        this.event = event;
    }
}
