// Stand-in name: the Consumer the compiler generates for a completer::set method reference, as
// CameraX's texture view passes it to SurfaceRequest.provideSurface (merged by the minifier; kind
// picks the merged copy and changes nothing here): each result is handed to the completer.
package consumers

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer

class CompleterConsumer(kind: Int, private val completer: CallbackToFutureAdapter.Completer<*>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (completer as CallbackToFutureAdapter.Completer<Any?>).set(value)
    }
}
