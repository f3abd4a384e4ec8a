/*
 * Request body holding only the email address used to register.
 */
package com.fentera.fitness.models.request

import g9.c_2

data class RegisterReq(
    @c_2("email") val email: String
)
