/*
 * Forwards native crash-session queries to a component held in an atomic reference. While that
 * reference is empty, the queries answer with a shared no-op session builder or false. The
 * constructor registers a kind-0 CrashlyticsCallback on the deferred component. beginNativeSession
 * logs each open-session request at verbose level and then queues it on that same deferred
 * component.
 */
package app.crashlytics;

import app.auth.LogFormatter;
import app.callbacks.DeferredCallback;
import app.components.OptionalComponent;
import app.deferred.DeferredComponent;
import app.nativesession.ApiClientBuilder;
import app.session.SessionInfo;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentHolder implements NativeComponent {
    /**
     * Shared fallback that getSessionComponent returns whenever no component is held.
     */
    public static final ApiClientBuilder NO_OP_SESSION = new ApiClientBuilder(null);
    public final DeferredComponent deferredComponent;
    /**
     * Starts empty. Each query reads it exactly once, so a component stored by another thread is
     * picked up on the next call.
     */
    public final AtomicReference nativeComponentRef = new AtomicReference(null);

    public NativeComponentHolder(DeferredComponent deferredComponent) {
        this.deferredComponent = deferredComponent;
        ((OptionalComponent) deferredComponent).whenAvailable(new CrashlyticsCallback(0, this));
    }

    public final ApiClientBuilder getSessionComponent(String sessionId) {
        NativeComponent component = (NativeComponent) this.nativeComponentRef.get();
        if (component == null) {
            return NO_OP_SESSION;
        }
        return ((NativeComponentHolder) component).getSessionComponent(sessionId);
    }

    public final boolean isNativeAvailable() {
        NativeComponent component = (NativeComponent) this.nativeComponentRef.get();
        if (component == null || !((NativeComponentHolder) component).isNativeAvailable()) {
            return false;
        }
        return true;
    }

    public final boolean hasNativeSession(String sessionId) {
        NativeComponent component = (NativeComponent) this.nativeComponentRef.get();
        if (component == null || !((NativeComponentHolder) component).hasNativeSession(sessionId)) {
            return false;
        }
        return true;
    }

    /**
     * Nothing is opened here. The id, description, timestamp and session info are captured in a
     * DeferredCallback and handed to whenAvailable.
     */
    public final void beginNativeSession(String sessionId, String description, long timestamp, SessionInfo sessionInfo) {
        String message = LogFormatter.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((OptionalComponent) this.deferredComponent).whenAvailable(new DeferredCallback(sessionId, description, timestamp, sessionInfo, 3));
    }
}
