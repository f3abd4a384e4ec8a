/*
 * Immutable value holding one session id string. Equality and hashing depend on that id alone, so
 * two instances built from the same id are interchangeable as map keys or set entries.
 */
package dependency;

import gd.v_2;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        v_2.l("sessionId", str);
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!v_2.c(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reusing String.hashCode keeps equal ids producing equal hashes, as equals requires.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
