/*
 * Mutable category-and-query filter where -1 and an empty query mean unset, the state clearFilter
 * restores and isFilterClear checks.
 */
package com.fentera.fitness.models.other

data class CompatibleDeviceFilter(
    var deviceCategoryId : Int = -1,
    var deviceQuery : String = ""
) {
    fun clearFilter(){
        deviceCategoryId = -1
        deviceQuery = ""
    }

    fun isFilterClear(): Boolean {
        return deviceCategoryId == -1 && deviceQuery == ""
    }
}
