package app.fitness.health

import com.fentera.fitness.models.request.CreateDataSourceReq
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

// Wrapper for createDataSource call for coroutines inside fitness package (variant 2)
suspend fun createDataSourceAltContinuation(
    viewModel: HealthDataViewModel,
    dataSourceName: String,
    request: CreateDataSourceReq
) = viewModel.repository.createDataSource(dataSourceName, request)
