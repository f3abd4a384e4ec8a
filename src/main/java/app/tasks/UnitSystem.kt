package app.tasks

/** The unit choice a user has: metric (km, kg, cm) or imperial (mi, lb, ft). */
enum class UnitSystem {
    Metric,
    Imperial
}
