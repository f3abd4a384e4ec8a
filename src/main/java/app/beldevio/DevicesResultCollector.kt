package app.beldevio

/** The compatible-device results collector, as the Kotlin loads name it (BeldeVioFlowCollector). */
typealias DevicesResultCollector = BeldeVioFlowCollector
