package flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import symbols.StateFlowSymbols

/**
 * One collector's slot of the app's StateFlowImpl. Its state is null (free), NONE (an idle
 * collector), PENDING (an update waits for the collector) or the collector's suspended
 * continuation; StateFlowImpl moves it between them through [slotStateUpdater].
 */
class StateFlowSlot : AbstractSharedFlowSlot<Any>() {
    companion object {
        @JvmField
        val slotStateUpdater: AtomicReferenceFieldUpdater<StateFlowSlot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }

    @Volatile
    @JvmField
    var _state: Any? = null

    override fun allocateLocked(flow: Any): Boolean {
        if (_state != null) return false // already allocated
        _state = StateFlowSymbols.NONE
        return true
    }

    override fun freeLocked(flow: Any) {
        _state = null
    }
}
