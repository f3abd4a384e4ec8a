/*
 * Holds one session's identity and timing: its id, the first session's id, its index, an event
 * time in microseconds and a data collection status, plus an installation id that starts as the
 * empty string and is the only field that can change. equals, hashCode and toString all cover the
 * same six fields, so two instances are equal only when every field matches.
 */
package app.bootstrap;

import app.auth.LogFormatter;
import app.hashing.HashCombiner;

import gd.v_2;

public final class SessionInfo {
    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    public final long eventTimestampUs;

    public final DataCollectionStatus dataCollectionStatus;

    /**
     * This field is part of equals and hashCode, so setting it after the instance is used as a map
     * key or set element changes its hash and can make it unfindable there.
     */
    public String firebaseInstallationId;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        if (!v_2.c(this.sessionId, sessionInfo.sessionId) || !v_2.c(this.firstSessionId, sessionInfo.firstSessionId) || this.sessionIndex != sessionInfo.sessionIndex || this.eventTimestampUs != sessionInfo.eventTimestampUs || !v_2.c(this.dataCollectionStatus, sessionInfo.dataCollectionStatus) || !v_2.c(this.firebaseInstallationId, sessionInfo.firebaseInstallationId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode directly on sessionId, dataCollectionStatus and firebaseInstallationId,
        // so a null in any of them throws here, though equals tolerates it.
        return this.firebaseInstallationId.hashCode() + ((this.dataCollectionStatus.hashCode() + ((Long.hashCode(this.eventTimestampUs) + HashCombiner.combineInt(this.sessionIndex, LogFormatter.hash(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ')';
    }
}
