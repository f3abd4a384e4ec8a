package extensions

import util.WeightUnit
import java.util.Locale

/**
 * This weight, given in unit, in kilograms with two decimals; null when it is not a number.
 */
fun String?.formatWeight(unit: WeightUnit): String? {
    val value = this?.trim()?.toDoubleOrNull() ?: return null
    val kilograms = if (unit == WeightUnit.LB) value * 0.45359237 else value
    return String.format(Locale.US, "%.2f", kilograms)
}
