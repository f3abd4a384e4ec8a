/*
 * Holds one user's seat and handle auto-adjustment flags for one device, with positions null by
 * default.
 */
package com.fentera.fitness.models.other.bluetooth

data class UserDeviceSettings(
    var userId: Int,
    var deviceId: String,
    var seatAutoAdjustment: Boolean = false,
    var currentSeatPosition: Int?  = null,
    var handleAutoAdjustment: Boolean = false,
    var currentHandlePosition: Int?  = null
) {
    /**
     * Copies only the user and device identifiers, so the seat and handle flags and positions keep
     * their current values.
     */
    fun copyFrom(settings: UserDeviceSettings) {
        this.userId = settings.userId
        this.deviceId = settings.deviceId
    }
}
