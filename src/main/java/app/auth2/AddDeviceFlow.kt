package app.auth2

import com.fentera.fitness.models.request.AddDeviceReq
import kotlinx.coroutines.flow.FlowCollector

class AddDeviceFlow(private val repository: AuthRepository, private val request: AddDeviceReq) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Emits once; an exception thrown by execute propagates to whoever collects the flow.
        collector.emit(this.repository.execute { repository.api.addDevice(request) })
    }
}
