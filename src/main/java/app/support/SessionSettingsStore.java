/*
 * Holds the settings for one preferences DataStore. The name is always "firebase_session_settings"
 * whatever the arguments; ActivityAction type 0 turns it into a file path. A serializer function,
 * a scope, a volatile cache slot and a lock object complete it.
 */
package app.support;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

import kotlin.jvm.functions.Function1;

public final class SessionSettingsStore {

    public final String dataStoreName;

    public final Function1 serializer;

    public final CoroutineScope migrations;

    public volatile DataStore cachedPrefs;

    public final Object lock;

    public SessionSettingsStore(Function1 function1, CoroutineScope migrations) {
        this.dataStoreName = "firebase_session_settings";
        this.serializer = function1;
        this.migrations = migrations;
        this.lock = new Object();
    }
}
