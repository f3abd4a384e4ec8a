/*
 * Month entry with a title, an integer icon and a selection flag.
 */
package com.fentera.fitness.models.other

data class MonthSelector(
    var title:String,
    var icon:Int,
    var isSelected:Boolean = false
)
