/*
 * Writes one finished training session's summary values into Google Fit through the view model.
 * The data-source list cached as JSON in preferences is parsed and narrowed to the sources owned
 * by this app. Each remaining source is matched to one metric by a substring of its stream id. For
 * each match, a single-point InsertDataWithSessionReq spanning the whole session is built and
 * handed to a view-model insert task, and its result flow is collected with a logger. onComplete
 * runs after the last source, or straight away when no source qualifies.
 */
package app.fitness.health

import app.preferences.PreferenceKey
import app.preferences.getStringPref
import app.preferences.preferences
import app.util.logBulkInsert
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentera.fitness.models.request.InsertDataWithSessionReq
import com.fentera.fitness.models.response.GetDataSourceResponse.DataSource
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Runs inside the caller's scope, so the async children belong to it. startTimeNanos and
 * endTimeNanos bound both the request range and every point, and dataStreamName is passed
 * unchanged to each insert task.
 */
internal suspend fun CoroutineScope.syncTrainingSession(
        viewModel: HealthDataViewModel,
        trainingSession: TrainingSessionEntity,
        startTimeNanos: Long,
        endTimeNanos: Long,
        dataStreamName: String,
        onComplete: suspend () -> Unit
) {
    val tag = viewModel.logTag

    val gson = Gson()
    // Gson yields null for an empty preference value
    val dataSources: ArrayList<DataSource>? = try {
        val dataSourcesJson = preferences.getStringPref(PreferenceKey.DATA_SOURCE_LIST, "")
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DataSource objects rather than maps.
        val type: Type = object : TypeToken<java.util.ArrayList<DataSource>>() {}.type
        gson.fromJson(dataSourcesJson, TypeToken.get(type)) as java.util.ArrayList<DataSource>?
    } catch (ex: Exception) {
        // Any parse failure becomes an empty list, which then takes the early-return path below.
        arrayListOf()
    }

    val application = viewModel.getApplication<android.app.Application>()
    // Keeps only the sources whose application name equals this app's package name; a null
    // application or a null or blank name is dropped. The result stays null when parsing gave
    // null.
    val filteredDataSource = dataSources?.filter {
        it.application != null && !it.application.name.isNullOrBlank() &&
                it.application.name == application.packageName
    }

    // Covers both null and empty, so a missing cache, bad JSON or no owned source all finish at
    // once with no requests sent.
    if(filteredDataSource.isNullOrEmpty()) {
        onComplete()
        return
    }

    // Logs the whole entity as JSON before any insert.
    logBulkInsert(tag, "trainingSessionEntity :: " + Gson().toJson(trainingSession))
    // Each source goes to the first branch whose substring its stream id contains and whose
    // session value is non-null. If that value is null, the later substrings are still tried, and
    // a source that matches none is skipped. A null dataStreamId throws at the first check.
    filteredDataSource.forEach { fds ->

        if (fds.dataStreamId!!.contains("activity_calories_data_source") && trainingSession.totalKcal != null) {
            // Calories: totalKcal is converted to Float and sent as one point covering the whole
            // session.
            val insertCalories = InsertDataWithSessionReq(
                    dataSourceId = fds.dataStreamId!!,
                    minStartTimeNs = startTimeNanos,
                    maxEndTimeNs = endTimeNanos,
                    point = arrayListOf(
                            InsertDataWithSessionReq.Point(
                                    dataTypeName = "com.google.calories.expended",
                                    startTimeNanos = startTimeNanos,
                                    endTimeNanos = endTimeNanos,
                                    value = arrayListOf(
                                            InsertDataWithSessionReq.Point.Value(
                                                    fpVal = trainingSession.totalKcal?.toFloat()
                                            )
                                    )
                            )
                    )
            )
            // The async is awaited at once, so each insert finishes and its flow is fully
            // collected before the next source starts; the order follows the filtered list.
            val task1 = async {
                viewModel.insertSessionDataTask1(dataStreamName, fds, startTimeNanos, endTimeNanos, insertCalories)
            }
            // Each branch passes its own integer, 6 through 11, to DataSetResultLogger.
            task1.await().collect(DataSetResultLogger(viewModel, 6))
        } else if (fds.dataStreamId!!.contains("activity_distance_data_source") && trainingSession.totalDistance != null) {
            val insertDistance = InsertDataWithSessionReq(
                    dataSourceId = fds.dataStreamId!!,
                    minStartTimeNs = startTimeNanos,
                    maxEndTimeNs = endTimeNanos,
                    point = arrayListOf(
                            InsertDataWithSessionReq.Point(
                                    dataTypeName = "com.google.distance.delta",
                                    startTimeNanos = startTimeNanos,
                                    endTimeNanos = endTimeNanos,
                                    value = arrayListOf(
                                            InsertDataWithSessionReq.Point.Value(
                                                    fpVal = trainingSession.totalDistance
                                            )
                                    )
                            )
                    )
            )
            val task2 = async {
                viewModel.insertSessionDataTask2(dataStreamName, fds, startTimeNanos, endTimeNanos, insertDistance)
            }
            task2.await().collect(DataSetResultLogger(viewModel, 7))
        } else if (fds.dataStreamId!!.contains("activity_power_data_source") && trainingSession.avgPower != null) {
            // "#" rounds avgPower to a whole number in the default half-even mode; for example,
            // 150.6 becomes "151" and then fpVal 151.0.
            val dfPower = DecimalFormat("#", DecimalFormatSymbols(Locale.ENGLISH))
            val insertPower = InsertDataWithSessionReq(
                    dataSourceId = fds.dataStreamId!!,
                    minStartTimeNs = startTimeNanos,
                    maxEndTimeNs = endTimeNanos,
                    point = arrayListOf(
                            InsertDataWithSessionReq.Point(
                                    dataTypeName = "com.google.power.sample",
                                    startTimeNanos = startTimeNanos,
                                    endTimeNanos = endTimeNanos,
                                    value = arrayListOf(
                                            InsertDataWithSessionReq.Point.Value(
                                                    fpVal = dfPower.format(trainingSession.avgPower!!).toFloat()
                                            )
                                    )
                            )
                    )
            )
            val task4 = async {
                viewModel.insertSessionDataTask4(dataStreamName, fds, startTimeNanos, endTimeNanos, insertPower)
            }
            task4.await().collect(DataSetResultLogger(viewModel, 8))
        } else if (fds.dataStreamId!!.contains("heartbeat_data_source") && trainingSession.avgBpm != null) {
            // Heart rate is rounded the same way: avgBpm 72.4 gives "72" and fpVal 72.0.
            val dfHb = DecimalFormat("#", DecimalFormatSymbols(Locale.ENGLISH))
            val insertHB = InsertDataWithSessionReq(
                    dataSourceId = fds.dataStreamId!!,
                    minStartTimeNs = startTimeNanos,
                    maxEndTimeNs = endTimeNanos,
                    point = arrayListOf(
                            InsertDataWithSessionReq.Point(
                                    dataTypeName = "com.google.heart_rate.bpm",
                                    startTimeNanos = startTimeNanos,
                                    endTimeNanos = endTimeNanos,
                                    value = arrayListOf(
                                            InsertDataWithSessionReq.Point.Value(
                                                    fpVal = dfHb.format(trainingSession.avgBpm!!).toFloat()
                                            )
                                    )
                            )
                    )
            )
            val task3 = async {
                viewModel.insertSessionDataTask3(dataStreamName, fds, startTimeNanos, endTimeNanos, insertHB)
            }
            task3.await().collect(DataSetResultLogger(viewModel, 9))
        } else if (fds.dataStreamId!!.contains("speed_data_source") && trainingSession.avgSpeed != null) {
            // Speed is rounded to two decimals and then converted from km/h to m/s: avgSpeed
            // 25.456 gives "25.46", and times 1000 over 3600 that is about 7.07. Locale.ENGLISH
            // fixes '.' as the decimal separator that toFloat needs; a comma-decimal locale would
            // make the string unparsable.
            val dfSpeed = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
            // km/h to m/s
            val insertSpeed = InsertDataWithSessionReq(
                    dataSourceId = fds.dataStreamId!!,
                    minStartTimeNs = startTimeNanos,
                    maxEndTimeNs = endTimeNanos,
                    point = arrayListOf(
                            InsertDataWithSessionReq.Point(
                                    dataTypeName = "com.google.speed",
                                    startTimeNanos = startTimeNanos,
                                    endTimeNanos = endTimeNanos,
                                    value = arrayListOf(
                                            InsertDataWithSessionReq.Point.Value(
                                                    fpVal = (dfSpeed.format(trainingSession.avgSpeed!!).toFloat() * 1000) / 3600
                                            )
                                    )
                            )
                    )
            )
            val task6 = async {
                viewModel.insertSessionDataTask6(dataStreamName, fds, startTimeNanos, endTimeNanos, insertSpeed)
            }
            task6.await().collect(DataSetResultLogger(viewModel, 10))
        } else if (fds.dataStreamId!!.contains("activity_segment")) {
            val typeName = "com.google.activity.segment"
            // The point carries a fixed intVal rather than any value from trainingSession.
            val insertActivitySegment = InsertDataWithSessionReq(
                    dataSourceId = fds.dataStreamId!!,
                    minStartTimeNs = startTimeNanos,
                    maxEndTimeNs = endTimeNanos,
                    point = arrayListOf(
                            InsertDataWithSessionReq.Point(
                                    dataTypeName = typeName,
                                    startTimeNanos = startTimeNanos,
                                    endTimeNanos = endTimeNanos,
                                    value = arrayListOf(
                                            InsertDataWithSessionReq.Point.Value(
                                                    intVal = 18
                                            )
                                    )
                            )
                    )
            )
            val task5 = async {
                viewModel.insertSessionDataTask5(dataStreamName, fds, startTimeNanos, endTimeNanos, insertActivitySegment)
            }
            task5.await().collect(DataSetResultLogger(viewModel, 11))
        }
    }

    // Reached once every source has been handled; an exception thrown by an insert or by its
    // collection propagates out and skips this call.
    onComplete()
}
