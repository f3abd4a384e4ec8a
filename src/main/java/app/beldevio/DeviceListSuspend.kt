package app.beldevio

import app.auth2.LoadPageWrapper
import app.data.migration.RepositoryFlow
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel

internal suspend fun deviceListSuspend(
    viewModel: BeldeVioViewModel,
) {
                val repository = viewModel.repository
                // Unlike the filtered load, this sets no loading flag and passes no filter.
                RepositoryFlow(
                LoadPageWrapper(repository)
                ).collect(DevicesResultCollector(viewModel, 1))
        }
