package app.interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standins.MinedexServer
import standins.StandInRunner

@RunWith(StandInRunner::class)
class MinedexApiTest {
    private val server = MinedexServer("YOUR_API_KEY")
    private val baseUrl = server.start()

    @After
    fun stop() = server.stop()

    private fun api(key: String) = retrofitApi(baseUrl, MinedexApi::class.java, OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("x-api-key", key).build()) }.build())

    @Test
    fun completedMeasurementIsReturnedWithItsValues() = runBlocking {
        assertEquals(403, api("other").initMinedex("examplefit://app").code())
        val api = api("YOUR_API_KEY")
        val job = api.initMinedex("examplefit://app").body()!!
        assertEquals(MinedexServer.WAITING, api.getMinedexState(job.id).body()!!.state)
        assertEquals(409, api.getMinedex(job.id).code())

        server.complete(job.id, """{"lengths":{"height":181.5,"legs":{"inside_leg_height":84.0}},"girths":{"head":{"neck_girth":38.0}}}""")
        assertEquals(MinedexServer.DONE, api.getMinedexState(job.id).body()!!.state)
        val scan = api.getMinedex(job.id).body()!!
        assertEquals(181.5, scan.lengths!!.height!!, 0.0)
        assertEquals(84.0, scan.lengths!!.legs!!.inside_leg_height!!, 0.0)
        assertEquals(38.0, scan.girths!!.head!!.neck_girth!!, 0.0)
    }
}
