/*
 * Pairs a coroutine Mutex with a SessionSubscriber slot. The slot starts empty and can be filled
 * later, because only mutex is final. equals and hashCode both cover the two fields, so two
 * instances match only when mutex and subscriber each pass the v_2.c check.
 */
package dependency;

import com.google.firebase.sessions.api.SessionSubscriber;

import gd.v_2;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    public SessionSubscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!v_2.c(this.mutex, dependency.mutex)) {
            return false;
        }
        if (!v_2.c(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mutex hash is scaled by 31, then the subscriber hash is added, or 0 while subscriber
        // is null. For example, a mutex hashing to 2 with no subscriber gives 62.
        int hashCode = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
