package app.minedex

/**
 * Posted when a body-scan measurement is done and the device it was for is to be let go:
 * the device's address and whether it stays connected.
 */
data class DeviceDisconnectEvent(
    @JvmField val deviceAddress: String?,
    @JvmField val isConnected: Boolean
)
