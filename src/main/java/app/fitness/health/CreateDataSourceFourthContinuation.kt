package app.fitness.health

import com.fentera.fitness.models.request.CreateDataSourceReq
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

// Wrapper for createDataSource call for coroutines inside fitness package (variant 5)
suspend fun createDataSourceFourthContinuation(
    viewModel: HealthDataViewModel,
    dataSourceName: String,
    request: CreateDataSourceReq
) = viewModel.repository.createDataSource(dataSourceName, request)
