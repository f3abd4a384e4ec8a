/*
 * Holds the email for a forgot-password request, tagged with "email".
 */
package com.fentera.fitness.models.request

import g9.c_2

data class ForgotPasswordReq(
    @c_2("email")
    val email: String,
)
