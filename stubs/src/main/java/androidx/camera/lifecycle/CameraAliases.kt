// Stand-in name for the Kotlin callers: CameraX's ProcessCameraProvider (an alias, so identity is
// kept). Java callers are pointed at the real class in place.
package androidx.camera.lifecycle

typealias d_2 = ProcessCameraProvider
