package flow

/**
 * Slot bookkeeping for the app's own copy of StateFlowImpl. kotlinx keeps its AbstractSharedFlow
 * internal (no public API to extend), so the copy stands on this small base: an array of slots,
 * one per running collector, grown on demand and reused once freed. Guarded by the lock on this.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<Any>> {
    /** The collectors' slots, null until the first collector arrives. */
    protected var slots: Array<S?>? = null
        private set

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    /** Takes the first free slot, doubling the array when every slot is in use. */
    protected fun allocateSlot(): S = synchronized(this) {
        var array: Array<S?> = slots ?: createSlotArray(2).also { slots = it }
        var index = 0
        while (true) {
            if (index == array.size) array = array.copyOf(array.size * 2).also { slots = it }
            val slot = array[index] ?: createSlot().also { array[index] = it }
            if (slot.allocateLocked(this)) return slot
            index++
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    /** Gives the slot back; the next collector reuses it. */
    protected fun freeSlot(slot: S) {
        synchronized(this) { slot.freeLocked(this) }
    }
}

/** One collector's place in an [AbstractSharedFlow]. */
abstract class AbstractSharedFlowSlot<in F> {
    /** Claims the slot for a collector of [flow]; false when it is already taken. */
    abstract fun allocateLocked(flow: F): Boolean

    abstract fun freeLocked(flow: F)
}
