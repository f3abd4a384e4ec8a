// Stand-in name: CameraX's immediate failed future (Futures.immediateFailedFuture), built with the
// cause as the decompiled image capture does. A ListenableFuture delegating to the library's one.
package results

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

class FailedFuture<V>(cause: Throwable) : ListenableFuture<V> by Futures.immediateFailedFuture<V>(cause)
