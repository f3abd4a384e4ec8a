package app.interceptor

import com.fentera.fitness.models.request.CreateDataSourceReq
import com.fentera.fitness.models.request.CreateSessionsReq
import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.request.ReadDataWithSessionReq
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standins.GoogleFitServer
import standins.StandInRunner

@RunWith(StandInRunner::class)
class FitnessApiTest {
    private val server = GoogleFitServer()
    private val api = retrofitApi(server.start(), FitnessApi::class.java)

    @After
    fun stop() = server.stop()

    private suspend fun signIn(code: String = "auth-code") =
        "Bearer " + api.fetchAccessToken("client", "secret", code, "authorization_code").body()!!.access_token

    @Test
    fun onlyIssuedTokensAndUnusedCodesAreAccepted() = runBlocking {
        assertEquals(401, api.listDataSources("Bearer unknown").code())
        val token = signIn()
        assertEquals(200, api.listDataSources(token).code())
        assertEquals(400, api.fetchAccessToken("client", "secret", "auth-code", "authorization_code").code())
        assertEquals(400, api.refreshAccessToken("client", "secret", "unknown", "refresh_token").code())
    }

    @Test
    fun storedSessionComesBackFromAggregateWithItsPointsSummed() = runBlocking {
        val token = signIn()
        val calories = CreateDataSourceReq.DataType(listOf(CreateDataSourceReq.DataType.Field("floatPoint", "calories")), CALORIES)
        val request = CreateDataSourceReq(CreateDataSourceReq.Application(PKG), "activity_calories_data_source", calories, "raw")
        val source = api.createDataSource(token, request).body()!!.dataStreamId
        assertEquals("raw:$CALORIES:$PKG:activity_calories_data_source", source)

        val points = listOf(120f, 80f).mapIndexed { i, kcal ->
            InsertDataWithSessionReq.Point(CALORIES, (START + 1000L * (i + 1)) * MS, (START + 1000L * i) * MS,
                listOf(InsertDataWithSessionReq.Point.Value(fpVal = kcal)))
        }
        val upload = InsertDataWithSessionReq(source, (START + 2000) * MS, START * MS, points)
        assertEquals(200, api.uploadDataset(token, source, "${(START + 2000) * MS}", "${START * MS}", upload).code())
        val session = CreateSessionsReq(18, CreateSessionsReq.Application(PKG), "ride", START + 60_000, "Acmefit_1", "Ride", START, 1)
        assertEquals(200, api.updateSession(token, "Acmefit_1", session).code())

        val query = ReadDataWithSessionReq(listOf(ReadDataWithSessionReq.AggregateBy(CALORIES)),
            ReadDataWithSessionReq.BucketBySession(), START - 1000, START + 120_000)
        val bucket = api.aggregateData(token, query).body()!!.bucket!!.single()
        assertEquals("Acmefit_1", bucket.session.id)
        assertEquals("$START", bucket.startTimeMillis)
        assertEquals(200.0, bucket.dataset.single().point.single().value.single().fpVal, 0.001)
        assertEquals(listOf("Acmefit_1"), server.sessions().map { it["id"].asString })
    }

    private companion object {
        const val PKG = "com.fentera.skandikafitness"
        const val CALORIES = "com.google.calories.expended"
        const val START = 1_700_000_000_000L
        const val MS = 1_000_000L
    }
}
