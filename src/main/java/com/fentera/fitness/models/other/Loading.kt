/*
 * Pairs a loading flag with the action that triggered it, if any.
 */
package com.fentera.fitness.models.other

data class Loading(
    var isLoading:Boolean =false,
    var isFrom:FROM?=null
) {
    enum class FROM {
        GOOGLE_SIGN_IN,EMAIL_SIGN,SKIP_BUTTON,NEXT_BUTTON
    }
}
