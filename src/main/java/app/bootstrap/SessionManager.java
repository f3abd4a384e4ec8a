/*
 * Tracks the current session. Construction records a start time from the elapsed-realtime clock
 * and at once starts a session. startNewSession advances the index kept in SessionState and stores
 * a new CameraState there. It then hands that state, with this manager, to a LoadingViewBinding
 * task launched through t.c_2.O on the stored context.
 */
package app.bootstrap;

import android.os.SystemClock;

import app.auth.BindingWithLayout;
import app.session.SessionState;
import app.settings.Settings;

import com.google.android.gms.internal.measurement.g1_2;

public final class SessionManager {
    public final g1_2 callback;
    public final jd.h_2 context;
    public long startTimeMs;
    public final SessionStore store;
    public final Settings settings;
    public final TimeProvider scope;
    public final SessionState sessionState;

    public SessionManager(
            BindingWithLayout appScope,
            jd.h_2 bgDispatcher,
            SessionStore sessionStore,
            Settings settings,
            SessionState sessionState) {
        this.scope = appScope;
        this.context = bgDispatcher;
        this.store = sessionStore;
        this.settings = settings;
        this.sessionState = sessionState;
        this.startTimeMs = gd.v_2.U(SystemClock.elapsedRealtime(), be.c_2.MILLISECONDS);
        // This runs before callback is assigned, so that field is still null during the first
        // session start.
        startNewSession();

        final g1_2 cb = new g1_2(3, this);
        this.callback = cb;
    }

    public final void startNewSession() {
        SessionState sessionState = this.sessionState;
        int i = sessionState.sessionIndex + 1;
        sessionState.sessionIndex = i;
        // The index is raised before this check. From -1 it becomes 0 and reuses firstSessionId;
        // from 0 it becomes 1 and gets a generated id.
        String mSessionId = i == 0 ? (String) sessionState.firstSessionId : sessionState.generateSessionId();

        int i2 = sessionState.sessionIndex;
        // fails fast when no time provider is set
        ((BindingWithLayout) (TimeProvider) sessionState.timeProvider).getClass();
        // Wall-clock milliseconds times 1000 give microseconds; for example, 2500 ms becomes
        // 2500000.
        long microSec = 1000L * System.currentTimeMillis();
        CameraState cs = new CameraState(i2, microSec, mSessionId, (String) sessionState.firstSessionId);
        sessionState.currentSession = cs;

        t.c_2.O(t.c_2.a(context), null, 0, new LoadingViewBinding(this, cs, null), 3);
    }
}
