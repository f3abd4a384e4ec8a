/*
 * Tags list rows with a divider (0) or device setting (1) view type.
 */
package com.fentera.fitness.models.other.devicedetails

data class DividerItem(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_DEVICE_SETTING = 1
        const val VIEW_TYPE_DIVIDER = 0
    }
}
