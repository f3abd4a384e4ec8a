package app.minedex

/**
 * Posted (sticky) when a body-scan measurement finishes: for the device at snailcleDeviceAddress;
 * showSnackbar asks the screen on top to confirm the saved configuration unless it is for the home
 * activity (isForHomeActivity); isScanningCompleted tells the result came back through the
 * scanning screen.
 */
data class ScanningCompletedEvent(
    @JvmField val snailcleDeviceAddress: String,
    @JvmField val showSnackbar: Boolean,
    @JvmField val isForHomeActivity: Boolean,
    @JvmField val isScanningCompleted: Boolean
)
