/*
 * Sets the loading state, then asks the repository to create a session. The signature is the MD5
 * of the client id, client secret, current millisecond timestamp and a random UUID nonce. The
 * result flow is collected by FlowResultCollector with code 7.
 */
package firmware

import app.base.FlowResultCollector
import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateViewModel
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

suspend fun FirmwareUpdateViewModel.startFirmwareSession() {
    loadingState.value = true
    var currentTimestamp = System.currentTimeMillis().toString()
    val nonce = UUID.randomUUID().toString()
    val signatureInput = "YOUR_CLIENT_ID" + "YOUR_CLIENT_SECRET" + currentTimestamp + nonce
    // MD5 of the input as a zero-padded 32-digit hex string; empty when MD5 is unavailable
    var signature = ""
    val digest = try {
        MessageDigest.getInstance("md5").digest(signatureInput.toByteArray(Charsets.UTF_8))
    } catch (e: NoSuchAlgorithmException) {
        null
    }
    if (digest != null) {
        // Signum 1 reads the digest as a positive number, and toString(16) drops leading zeros.
        // The loop puts them back; for example, a 30-digit result gets two zeros prepended.
        signature = BigInteger(1, digest).toString(16)
        val padding = 32 - signature.length
        for (i in 0 until padding) {
            signature = "0" + signature
        }
    }
    this.repository.createSession(
        "YOUR_CLIENT_ID",
        currentTimestamp,
        nonce,
        signature
    ).collect(FlowResultCollector(7, this))
}
