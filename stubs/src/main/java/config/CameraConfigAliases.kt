// Stand-in names: CameraX's capture-config types under the names the decompiled ImageCapture
// pipeline uses (Kotlin only). Aliases, so the objects CameraX hands over keep their type; the
// members the decompile reads under other names are listed for renaming (see realias).
package config

typealias CaptureSettings = androidx.camera.core.impl.CaptureConfig
typealias CaptureStage = androidx.camera.core.impl.CaptureStage
typealias MutableOptionStore = androidx.camera.core.impl.MutableOptionsBundle
typealias TagBundle = androidx.camera.core.impl.MutableTagBundle
