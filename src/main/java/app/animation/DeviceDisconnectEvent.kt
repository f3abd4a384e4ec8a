package app.animation

/**
 * The callback AnimatorSetStarter hands to the listeners of its first animator: run when that
 * animation ends (the minifier merged it with other classes under this name).
 */
typealias DeviceDisconnectEvent = () -> Unit
