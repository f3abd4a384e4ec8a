package symbols

/**
 * The slot markers of the app's own copy of kotlinx StateFlowImpl (flow/StateFlowImpl.kt). kotlinx
 * keeps its NONE and PENDING symbols internal, so the copy has two marker objects of its own; only
 * their identity matters.
 */
object StateFlowSymbols {
    /** An idle collector: no update is waiting for it. */
    @JvmField
    val NONE: Any = Marker("NONE")

    /** An update arrived while the collector was busy; it takes it without suspending. */
    @JvmField
    val PENDING: Any = Marker("PENDING")

    private class Marker(private val name: String) {
        override fun toString(): String = name
    }
}
