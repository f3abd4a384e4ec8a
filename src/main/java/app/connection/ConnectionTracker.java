/*
 * Process-wide singleton that binds and unbinds services and records tracked connections in a
 * concurrent map where each connection maps to itself. Binding refuses packages flagged as stopped
 * and records the connection unless it is an UntrackedServiceConnection. If binding throws or
 * returns false, the record is removed again. Unbinding looks up the recorded connection, unbinds
 * it and always drops the record, ignoring the exceptions raised when unbinding an unknown
 * connection.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import compat.BindCompat;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import service.UntrackedServiceConnection;

import app.util.MessageUtils;

import wrappers.PackageManagerWrappers;

public final class ConnectionTracker {
    public static final Object LOCK = new Object();

    /**
     * Volatile so that the double-checked locking below publishes a fully built instance to other
     * threads.
     */
    public static volatile ConnectionTracker instance;

    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        MessageUtils.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final boolean bindService(Context context, Intent intent,
                                     ServiceConnection serviceConnection, int i) {
        // The context's class name is used only in the duplicate-binding warning. No executor is
        // passed, so the plain bindService path is taken.
        String name = context.getClass().getName();
        return bindWithExecutor(context, name, intent, serviceConnection, i,
                null);
    }

    public final void unbindService(Context context,
                                    ServiceConnection serviceConnection) {
        // connections of this type are never tracked
        if ((serviceConnection instanceof UntrackedServiceConnection) || !this.connections
                .containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } else {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connections
                        .get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
                }
            } finally {
                // Runs even if unbinding throws an exception that is not caught, so the record
                // never outlives the unbind attempt.
                this.connections.remove(serviceConnection);
            }
        }
    }

    public final boolean bindWithExecutor(Context context, String str,
                                          Intent intent, ServiceConnection serviceConnection, int i,
                                          Executor executor) {
        ComponentName componentName = intent.getComponent();
        boolean z;
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // ApplicationInfo.FLAG_STOPPED
                z = (PackageManagerWrappers.of(context).getApplicationInfo(0, packageName)
                        .flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException unused) {
                // A package that is not found counts as not stopped, so binding is still
                // attempted.
                z = false;
            }
            if (z) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean z2;
        if (!(serviceConnection instanceof UntrackedServiceConnection)) {
            // putIfAbsent returns the value already stored. A warning is logged only when an equal
            // but different object was there, and binding proceeds either way.
            ServiceConnection serviceConnection2 = (ServiceConnection) this.connections
                    .putIfAbsent(serviceConnection, serviceConnection);
            if (!(serviceConnection2 == null || serviceConnection == serviceConnection2)) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                                serviceConnection, str, intent.getAction()));
            }
            try {
                // The executor variant is used only on API 29 or later with a non-null executor;
                // otherwise the executor is ignored.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    z2 = BindCompat.bindServiceWithExecutor(i, context, intent,
                            serviceConnection, executor);
                } else {
                    z2 = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable th) {
                // Drops the record before rethrowing, so a bind that throws leaves no entry
                // behind.
                this.connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!z2) {
                this.connections.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
            z2 = BindCompat.bindServiceWithExecutor(i, context, intent,
                    serviceConnection, executor);
        } else {
            z2 = context.bindService(intent, serviceConnection, i);
        }
        return z2;
    }
}
