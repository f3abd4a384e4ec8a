@file:JvmName("Numbers")

package app.util

/** MessageUtils.formatDecimal with the number as receiver: 12.5f.formatDecimal() is "12.50" */
fun Float.formatDecimal(): String = MessageUtils.formatDecimal(this)
