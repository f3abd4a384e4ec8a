package app.interceptor

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import standins.FirmwareServer
import standins.StandInRunner
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID

@RunWith(StandInRunner::class)
class FirmwareApiTest {
    private val server = FirmwareServer(APP_ID, SECRET)
    private val api = retrofitApi(server.start(), FirmwareApi::class.java)

    @After
    fun stop() = server.stop()

    private fun md5(text: String) = "%032x".format(BigInteger(1, MessageDigest.getInstance("md5").digest(text.toByteArray())))

    @Test
    fun signedQueryGetsNewestFirmwareAndWrongOrReplayedSignIsRefused() = runBlocking {
        server.addFirmware(7, "mcu-1.0.bin", "first", byteArrayOf(1))
        server.addFirmware(7, "mcu-1.1.bin", "fixes", byteArrayOf(1, 2))
        val ts = System.currentTimeMillis().toString()
        val nonce = UUID.randomUUID().toString()

        val wrong = api.queryMcuInfo(APP_ID, ts, nonce, md5(APP_ID + "other" + ts + nonce)).body()!!
        assertEquals("401", wrong.resultCode)
        assertNull(wrong.resultBody)

        val sign = md5(APP_ID + SECRET + ts + nonce)
        val res = api.queryMcuInfo(APP_ID, ts, nonce, sign).body()!!
        assertEquals("200", res.resultCode)
        assertEquals("mcu-1.1.bin", res.resultBody.data.name)
        assertEquals(md5("\u0001\u0002"), res.resultBody.data.md5Value)
        assertEquals("401", api.queryMcuInfo(APP_ID, ts, nonce, sign).body()!!.resultCode)
    }

    private companion object {
        const val APP_ID = "YOUR_CLIENT_ID"
        const val SECRET = "YOUR_CLIENT_SECRET"
    }
}
