package seat

/**
 * Seat positions as the bike reports them: each position comes as two bytes (high, low), the
 * backrest (saddle) in backrestStart/backrestEnd and the leg (handle) in legStart/legEnd.
 */
data class SeatMeasurement(
    val backrestStart: Int,
    val backrestEnd: Int,
    val legStart: Int,
    val legEnd: Int
)
