package numberformat

import java.util.Locale

/**
 * This number with two decimals, as the server takes averages ("12.50").
 */
fun Number.formatDecimal(): String = String.format(Locale.US, "%.2f", this.toDouble())
