package app.device

/** The scan-filter entries under the names the scan result filter (ResultCollector kind 2) uses. */
typealias FitnessProfileB = TrackerProfile
typealias FitnessProfileC = SensorProfile
typealias FitnessProfileD = ExtraProfile
