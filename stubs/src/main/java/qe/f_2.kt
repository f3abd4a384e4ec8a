// Stand-in name: OkHttp's interceptor chain as the decompiled interceptor reads it (f = the
// request, b = proceed). Wraps the real chain; an Interceptor adapter builds it from the chain
// OkHttp passes. Kotlin, so b declares no checked exception, as the decompiled caller expects.
package qe

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Suppress("ClassName")
class f_2(private val chain: Interceptor.Chain) {
    @JvmField
    val f: Request = chain.request()

    /** Interceptor.Chain.proceed */
    fun b(request: Request): Response = chain.proceed(request)
}
