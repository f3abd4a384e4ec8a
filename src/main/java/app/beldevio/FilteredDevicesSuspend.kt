/*
 * Loads devices through the view model's repository with the filter's category and query. It first
 * flags the view model as loading or retrying, depending on loadMode. It then collects a
 * RepositoryFlow over FilterAsync into a DevicesResultCollector with index 0.
 */
package app.beldevio

import app.auth2.FilterAsync
import app.data.migration.RepositoryFlow
import com.fentera.fitness.models.other.CompatibleDeviceFilter
import com.fentera.fitness.ui.dashboard.devices.beldevio.BeldeVioViewModel

internal suspend fun filteredDevicesSuspend(
    loadMode: Int,
    viewModel: BeldeVioViewModel,
    filter: CompatibleDeviceFilter,
) {
    // Only loadMode 1 sets isLoading; any other value, such as 0, sets isRetrying. postValue lets
    // this run off the main thread.
    if (loadMode == 1) {
        viewModel.isLoading.postValue(true)
    } else {
        viewModel.isRetrying.postValue(true)
    }
                val repository = viewModel.repository
                val filterBy = filter.deviceCategoryId
                val deviceQuery = filter.deviceQuery
                RepositoryFlow(
                FilterAsync(
                    repository,
                    loadMode,
                    // -1 and an empty query mean "no filter"
                    if (filterBy != -1) filterBy else null,
                    "model_name",
                    if (deviceQuery.length > 0) deviceQuery else null
                )
                ).collect(DevicesResultCollector(viewModel, 0))
        }
