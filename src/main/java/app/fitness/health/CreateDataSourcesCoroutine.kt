/*
 * Registers six data sources one after another by reusing a single CreateDataSourceReq. Its field
 * list, stream name and data type name are rewritten before each call. Each call is started with
 * async and awaited at once, and its result is collected into a DataSetResultLogger with index 0
 * to 5. The request is therefore changed only after the previous call and its collection have
 * finished. After the sixth, fetchHealthData is launched on the view model's scope with the same
 * token.
 */
package app.fitness.health

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fentera.fitness.models.request.CreateDataSourceReq
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import app.util.SessionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds the view model and the prefixed access token, which is passed unchanged to every create
 * call and to the final fetch.
 */
class CreateDataSourcesCoroutine(
    private val viewModel: HealthDataViewModel,
    private val accessTokenWithPrefix: String
) {
    /**
     * Runs as an extension on the caller's scope, so each async is a child of it, and an exception
     * rethrown by any await skips all later sources and the fetch.
     */
    suspend fun CoroutineScope.invoke() {
        // One request and one field list are reused for every data source below
        val fields = ArrayList<CreateDataSourceReq.DataType.Field>()
        fields.add(CreateDataSourceReq.DataType.Field("integer", "steps"))
        val req = CreateDataSourceReq(
            CreateDataSourceReq.Application(viewModel.getApplication<Application>().packageName),
            "activity_calories_data_source",
            CreateDataSourceReq.DataType(fields, "com.google.calories.expended"),
            "raw"
        )
        //Calories
        fields.clear()
        // The same list is cleared and refilled before each call instead of building a new
        // request, so the integer steps field added above never reaches a request.
        fields.add(
            CreateDataSourceReq.DataType.Field("floatPoint", "calories")
        )

        req.dataStreamName = "activity_calories_data_source"
        req.dataType.name = "com.google.calories.expended"

        // Only the calories request is logged before it is sent.
        SessionHelper.assertTagMessage(
            viewModel.logTag,
            "Create Calories :: ${Gson().toJson(req)}"
        )

        // Calling await directly after async keeps the calls strictly in sequence.
        async {
            createDataSourceContinuation(viewModel, accessTokenWithPrefix, req)
        }.await()
            .collect(
                DataSetResultLogger(viewModel, 0)
            )

        fields.clear()
        fields.add(
            CreateDataSourceReq.DataType.Field("floatPoint", "distance")
        )

        req.dataStreamName = "activity_distance_data_source"
        req.dataType.name = "com.google.distance.delta"
        //Distance
        async {
            // Indexes follow call order, not the function names: distance 1 uses the Alt call,
            // power 2 Third, heart rate 3 Second, speed 4 Fifth and activity 5 Fourth.
            createDataSourceAltContinuation(viewModel, accessTokenWithPrefix, req)
        }.await()
            .collect(
                DataSetResultLogger(viewModel, 1)
            )

        fields.clear()
        fields.add(
            CreateDataSourceReq.DataType.Field("floatPoint", "watts")
        )

        req.dataStreamName = "activity_power_data_source"
        req.dataType.name = "com.google.power.sample"
        async {
            createDataSourceThirdContinuation(viewModel, accessTokenWithPrefix, req)
        }.await()
            .collect(
                DataSetResultLogger(viewModel, 2)
            )

        fields.clear()
        fields.add(
            CreateDataSourceReq.DataType.Field("floatPoint", "bpm")
        )

        req.dataStreamName = "heartbeat_data_source"
        req.dataType.name = "com.google.heart_rate.bpm"

        //Heartbeat
        async {
            createDataSourceSecondContinuation(viewModel, accessTokenWithPrefix, req)
        }.await()
            .collect(
                DataSetResultLogger(viewModel, 3)
            )

        fields.clear()
        fields.add(
            CreateDataSourceReq.DataType.Field("floatPoint", "speed")
        )

        req.dataStreamName = "speed_data_source"
        req.dataType.name = "com.google.speed"

        async {
            createDataSourceFifthContinuation(viewModel, accessTokenWithPrefix, req)
        }.await()
            .collect(
                DataSetResultLogger(viewModel, 4)
            )

        fields.clear()
        fields.add(
            CreateDataSourceReq.DataType.Field("integer", "activity")
        )

        req.dataStreamName = "activity_segment"
        req.dataType.name = "com.google.activity.segment"
        //Activity
        async {
            createDataSourceFourthContinuation(viewModel, accessTokenWithPrefix, req)
        }.await()
            .collect(
                DataSetResultLogger(viewModel, 5)
            )

        // This is launched rather than awaited, so invoke returns before the fetch runs on the IO
        // dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchHealthData(accessTokenWithPrefix)
        }
    }
}
