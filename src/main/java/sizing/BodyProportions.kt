package sizing

/**
 * Body measures for the smart bike's auto-adjust, from the body-scan (Minedex) lengths once
 * scaled to centimetres. Millimetres come out where the seat levels are worked out.
 */
object BodyProportions {
    /** The torso (body) length in cm from the scan's torso height; the same for every gender. */
    @JvmStatic
    fun bodyLength(torsoHeight: Double, gender: String?): Double = torsoHeight * 10.0

    /**
     * The saddle height in mm for an inside-leg length in cm: 109 % of the inside leg (the
     * Hamley rule), the same for every gender.
     */
    @JvmStatic
    fun sittingHeight(legLength: Double, gender: String?): Double = legLength * 10.0 * 1.09
}
