@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import flow.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.suspendCancellableCoroutine
import symbols.StateFlowSymbols

/**
 * Holds one value shared by all collectors: `_state` stores either a T or the NULL marker standing
 * for null, and each running collector owns one slot.
 */
@OptIn(InternalCoroutinesApi::class)
class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), StateFlow<T>, FlowCollector<T> {
    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater<StateFlowImpl<*>, Any>(
            StateFlowImpl::class.java, Any::class.java, "_state"
        )
    }

    @Volatile
    private var _state: Any = initialState // T | NULL

    /**
     * Guarded by the lock on this. Even means no update is firing; odd means one thread is
     * currently waking collectors.
     */
    var sequence = 0

    override suspend fun emit(value: T) {
        updateState(value)
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // The slot is freed in the finally block, so it is released on cancellation or when a
        // downstream emit throws.
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // Null here means nothing has been emitted yet, so the first state read is always
            // delivered, even when it is the NULL marker.
            var previousState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)

                // Checked on every pass, so a cancelled collector stops before emitting again, not
                // only while suspended.
                collectorJob?.let { job ->
                    if (!job.isActive) throw job.getCancellationException()
                }
                // Conflate value emissions using equality
                if (previousState == null || previousState != newState) {
                    collector.emit(if (newState === NULL) null as T else newState as T)
                    previousState = newState
                }
                // try fast-path without suspending first: a pending update is taken right away
                if (StateFlowSlot.slotStateUpdater.getAndSet(slot, StateFlowSymbols.NONE)!! !== StateFlowSymbols.PENDING) {
                    // only suspend for new values when needed
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!StateFlowSlot.slotStateUpdater.compareAndSet(slot, StateFlowSymbols.NONE, cont)) {
                            // The compare-and-set fails when an updater marked the slot PENDING
                            // after the getAndSet above; resuming at once keeps that update from
                            // being lost.
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // Ends with free so no cancellation or exception path leaves a slot occupied.
            freeSlot(slot)
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)
    fun updateState(value: Any?) {
        // Null becomes the NULL marker so the equality check and the collectors' comparisons treat
        // it like any other value.
        val newState = value ?: NULL
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // Setting an equal value returns without bumping the sequence or waking anyone.
            if (oldState == newState) return // Don't do anything if value is not changing
            stateUpdater.set(this, newState)
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in progress, save one sequence step by incrementing it by 2
                sequence = curSequence + 2
                // The thread already firing will see the sequence moved and loop again. For
                // example, it starts at 5; this call makes it 7, so that thread sees 7 != 5 and
                // fires once more.
                return
            }
            // Slots are read under the lock, so collectors allocated after this point are picked
            // up on the next loop.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value to all collectors in a loop, then check if more updates to _state were
           made while we were firing to the current set of collectors. Keep firing to
           collectors until we do a complete pass without any new updates.
         */
        while (true) {
            // Fire value to all collectors
            curSlots?.forEach { slot ->
                if (slot != null) {
                    while (true) {
                        val state = StateFlowSlot.slotStateUpdater.get(slot)
                        // Slot states are: null (free), NONE (idle collector), PENDING (update
                        // waiting) or a suspended continuation.
                        if (state == null) break // this slot is free - skip it
                        if (state === StateFlowSymbols.PENDING) break // already pending, nothing to do
                        if (state === StateFlowSymbols.NONE) {
                            // mark as pending
                            if (StateFlowSlot.slotStateUpdater.compareAndSet(slot, state, StateFlowSymbols.PENDING)) break
                        } else {
                            // a suspended collector: reset the slot and wake it up
                            if (StateFlowSlot.slotStateUpdater.compareAndSet(slot, state, StateFlowSymbols.NONE)) {
                                (state as CancellableContinuation<Unit>).resume(Unit)
                                // Retries only when a compare-and-set loses a race with the
                                // collector changing its own slot.
                                break
                            }
                        }
                    }
                }
            }
            // check if more updates were postponed
            synchronized(this) {
                // check if sequence was updated while we were firing values
                val curSequence1 = sequence
                if (curSequence1 == curSequence) { // nothing changed, we are done
                    // For example, 5 becomes 6; the flow is quiescent again and the next update
                    // starts a new firing pass.
                    sequence = curSequence + 1 // make sequence even again
                    return
                }
                // reread everything for the next loop under the lock
                curSequence = curSequence1
                curSlots = slots
            }
        }
    }

    /** A StateFlow replays exactly its current value. */
    override val replayCache: List<T>
        get() = listOf(value)

    override val value: T
        get() {
            val state = stateUpdater.get(this)
            // Maps the stored NULL marker back to null for readers.
            return if (state === NULL) null as T else state as T // T | NULL -> T
        }
}
