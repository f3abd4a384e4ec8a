// Stand-in name: AndroidX core's CancellationSignal.OnCancelListener (an alias; the decompile's
// cancelAnimator is its onCancel).
package cancel

typealias CancelListener = androidx.core.os.CancellationSignal.OnCancelListener
