package app.minedex

/**
 * EventBus event posted when the scanning screen returns to the home screen; carries the scanned
 * device's address (empty when there was none).
 */
class RedirectBackEvent(val snailcleDeviceAddress: String, val redirectBack: Boolean)
