// Stand-in names: AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver and Completer
// (aliases, so the objects CameraX hands over keep their identity).
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias CompleterAttacher = CallbackToFutureAdapter.Resolver<Any?>
typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>
