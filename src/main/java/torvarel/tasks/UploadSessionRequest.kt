/*
 * Builds an AddRemoteSessionReq from a finished session's figures as text and hands it to
 * sendRemoteSession, with an optional file Uri and a SessionUpdateAction that wraps the callback.
 */
package torvarel.tasks

import android.net.Uri
import com.fentera.fitness.models.request.AddRemoteSessionReq
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel
import app.util.MessageUtils
import app.util.AppUtils
import java.io.File

/**
 * avHeartRate is formatted as a duration; distance, speed and power as decimals; calories and
 * cadence by plain toString. The device id comes from bleDeviceInfo, and presetUsed fills
 * isTorvaRel.
 */
suspend fun TorvaRelViewModel.uploadSessionRequest(
    currentUserProfile: LocalUserProfile,
    sessionNumber: Int,
    avHeartRate: Int?,
    distance: Float?,
    avgSpeed: Float?,
    calories: Float?,
    avgCadence: Int?,
    presetUsed: Boolean,
    avgPower: Float?,
    cyclingFile: File?,
    callback: () -> Unit
) {
    // Figures that are null stay null, so sendRemoteSession leaves them out.
    val addRemoteSessionReq = AddRemoteSessionReq(
        currentUserProfile.id.toString(),
        sessionNumber.toString(),
        avHeartRate?.let { AppUtils.formatDurationDhms(it) },
        distance?.let { MessageUtils.formatDecimal(it) },
        avgSpeed?.let { MessageUtils.formatDecimal(it) },
        calories?.toString(),
        avgCadence?.toString(),
        bleDeviceInfo?.deviceId?.toString(),
        isTorvaRel = presetUsed,
        avgPower?.let { MessageUtils.formatDecimal(it) },
    )
    // A null cyclingFile passes a null Uri.
    sendRemoteSession(
        addRemoteSessionReq,
        cyclingFile?.let { Uri.fromFile(it) },
        SessionUpdateAction(this, callback, 1)
    )
}
