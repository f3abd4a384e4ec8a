package t3;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

/**
 * Stand-in name: an R8-merged class; app.protocol.Envelope (Firebase Messaging's
 * MessagingClientEventExtension) builds it as new e_2(24) in its static block, where the library
 * builds its default instance: hands on to MessagingClientEventExtension.newBuilder().build().
 */
public final class e_2 {
    public final MessagingClientEventExtension instance;

    public e_2(int kind) {
        this.instance = MessagingClientEventExtension.newBuilder().build();
    }
}
