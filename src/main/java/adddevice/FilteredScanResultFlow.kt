package adddevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest as collectLatestValues
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The scan results kept for the screen's ScanType (FlowCollectorMapper case 0). */
typealias FilteredScanResultFlow = FlowCollectorMapper

/**
 * collectLatest with a compiled suspend lambda of one value (ScanResultCollector,
 * AddDeviceLoadContinuation): invoke(value, continuation).
 */
suspend fun <T> Flow<T>.collectLatest(action: Function2<Any?, Any?, Any?>) =
    collectLatestValues { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(value, continuation) }
    }
