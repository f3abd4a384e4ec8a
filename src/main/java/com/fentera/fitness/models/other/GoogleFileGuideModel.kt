/*
 * Holds an integer image value together with a title and a message text.
 */
package com.fentera.fitness.models.other

data class GoogleFileGuideModel(
    var image : Int,
    var title : String,
    var msg : String
)
