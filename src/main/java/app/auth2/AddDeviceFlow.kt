/*
 * Runs the add-device API call through repository.execute and emits that one result each time the
 * flow body is collected.
 */
package app.auth2

import com.fentera.fitness.models.request.AddDeviceReq
import kotlinx.coroutines.flow.FlowCollector

class AddDeviceFlow(private val repository: AuthRepository, private val request: AddDeviceReq) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(this.repository.execute { repository.api.addDevice(request) })
    }
}
