/*
 * Request body asking whether an email belongs to a user; fromSocial defaults to false.
 */
package com.fentera.fitness.models.request

import g9.c_2

data class UserExistsReq(
    @c_2("email") val email: String?,
    @c_2("from_social") val fromSocial: Boolean = false
)
