// Stand-in name: CameraX's FutureChain (from, and transformAsync under the name then), as the
// decompiled camera provider start-up calls it. Holds the real chain.
package results

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.FutureChain
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class ChainedFuture<V> private constructor(private val chain: FutureChain<V>) {
    /** FutureChain.transformAsync */
    fun <T> then(function: AsyncFunction<in V, T>, executor: Executor): FutureChain<T> =
        chain.transformAsync(function, executor)

    companion object {
        /** FutureChain.from */
        @JvmStatic
        fun <V> from(future: ListenableFuture<V>): ChainedFuture<V> = ChainedFuture(FutureChain.from(future))
    }
}
