package app.fitness.adapters

/** The more-area click of a device row, as DeviceListAdapter2 names it: DeviceMenuLambda. */
typealias DeviceMoreClickListener = DeviceMenuLambda
