// Stand-in name: members of two libraries that the minifier merged under this name:
// kotlinx.coroutines' delay (k), and the main-thread cache of Hilt's ThreadUtil (a), which the
// decompiled Hilt code reads and fills itself.
package te

object d_2 {
    @JvmField
    var a: Thread? = null

    suspend fun k(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
