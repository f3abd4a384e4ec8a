/*
 * Turns the body lengths in a MinedexRes into a backrest level from 0 to 20, saves it as the
 * MINEDEX_AUTO_ADJ setting and passes it to sendPositionCommand. When enableSeat is set it also
 * turns seat auto-adjust on and memorizes the positions before sending. The MinedexAutoAdjust
 * class wraps the function as a coroutine block that ignores its scope.
 */
package app.devicedetails

import com.fentera.fitness.models.response.MinedexRes
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import com.fentera.fitness.roomdb.entities.UserDeviceSettings
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sqrt
import sizing.BodyProportions

suspend fun DeviceDetailsFragment.minedexAutoAdjust(res: MinedexRes, enableSeat: Boolean) {
    val gender = viewModel.loadGender()
    // Lengths are multiplied by ten, and a missing leg length gives 0 cm.
    val legLengthCm = (res.lengths?.legs?.inside_leg_height ?: 0.0) * 10.0
    val armLengthCm = 80.0 + ((res.lengths?.arms?.arm_length ?: 0.0) * 10.0)
    val bodyLengthCm = BodyProportions.bodyLength(res.lengths?.torso?.torso_height ?: 0.0, gender)
    val sittingHeightCm = BodyProportions.sittingHeight(legLengthCm, gender).roundToInt()
    val sittingLengthCm = armLengthCm * armLengthCm + bodyLengthCm * bodyLengthCm

    // Only printed in the log line below. For example, arm 90 and body 60 give sqrt(11700), which
    // rounds to 108.
    val sittingLengthCmVal = sqrt(sittingLengthCm).roundToInt()
    val levelCmRow = "legLength-> $legLengthCm, bodyLength-> $bodyLengthCm, armLength-> $armLengthCm, " +
            "sittingHeight-> $sittingHeightCm, sittingLength-> $sittingLengthCmVal"
    println(levelCmRow)

    // This is the floor of (sittingHeight − 770) / 9. A height of 900 gives 14.44, so 14, and any
    // height under 770 goes negative.
    val rawLevel = floor((sittingHeightCm - 160.0 - 610.0) / 9.0).toInt()
    // Clamped to 0..20, and both saved levels use this same clamp of rawLevel.
    val backrestLevel = when {
        rawLevel > 20 -> 20
        rawLevel < 0 -> 0
        else -> rawLevel
    }
    val growthRateBackrestLevel = when {
        rawLevel > 20 -> 20
        rawLevel < 0 -> 0
        else -> rawLevel
    }

    viewModel.saveDeviceSetting(
        UserDeviceSettings(
            deviceAddress = viewModel.deviceAddress.orEmpty(),
            controlID = "MINEDEX_AUTO_ADJ",
            value = growthRateBackrestLevel.toString(),
            extraData = backrestLevel.toString()
        )
    )

    // Without seat adjust only the command is sent, and SEAT_AUTO_ADJ and the memorized positions
    // stay untouched.
    if (!enableSeat) {
        sendPositionCommand(growthRateBackrestLevel, backrestLevel)
        return
    } else {
        viewModel.saveDeviceSetting(
            UserDeviceSettings(
                deviceAddress = viewModel.deviceAddress.orEmpty(),
                controlID = "SEAT_AUTO_ADJ",
                value = "1",
                extraData = ""
            )
        )
        saveMemorizedPositions(growthRateBackrestLevel, backrestLevel)
        observeConnection()
        sendPositionCommand(growthRateBackrestLevel, backrestLevel)
    }
}

/** minedexAutoAdjust as the coroutine block MinedexResClickListener launches. */
class MinedexAutoAdjust(
    private val fragment: DeviceDetailsFragment,
    private val res: MinedexRes,
    private val enableSeat: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.minedexAutoAdjust(res, enableSeat)
    }
}
