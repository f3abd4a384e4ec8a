package util

/**
 * The unit a weight is given in.
 */
enum class WeightUnit {
    KG,
    LB
}
