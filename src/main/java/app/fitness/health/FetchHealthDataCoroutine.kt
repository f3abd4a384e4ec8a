/*
 * Collects the view model's repository flow for a key into a DataSourceCollector.
 */
package app.fitness.health

import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel

suspend fun HealthDataViewModel.fetchHealthData(key: String) {
    repository.findByKey(key)
        .collect(DataSourceCollector(this))
}
