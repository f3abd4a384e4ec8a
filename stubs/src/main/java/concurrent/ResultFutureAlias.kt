// Stand-in name: Guava's ListenableFuture<Void> (what CameraX's capture submission returns), as
// the decompiled ImageCapture pipeline names it (Kotlin only).
package concurrent

typealias ResultFuture = com.google.common.util.concurrent.ListenableFuture<Void?>
