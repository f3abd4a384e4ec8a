package app.devicedetails

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment
import bytes.ByteUtils
import kotlin.math.roundToInt
import seat.SeatMeasurement

/**
 * Converts the measured values to backrest and leg levels, saves them
 * and starts observing the connection.
 */
suspend fun DeviceDetailsFragment.seatPositionTask(r: SeatMeasurement) {
    // Example: if n returns 388, 388 / 777 * 20 = 9.99, which rounds to 10.
    val backRest = ((ByteUtils.combine(r.backrestStart, r.backrestEnd).toFloat() / 777f) * 20f).roundToInt()
    val leg = ((ByteUtils.combine(r.legStart, r.legEnd).toFloat() / 880f) * 20f).roundToInt()

    // Positions are saved before the connection is observed.
    saveMemorizedPositions(backRest, leg)
    observeConnection()
}
