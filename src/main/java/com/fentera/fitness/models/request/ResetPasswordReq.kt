/*
 * Request body carrying an email with a new password entered twice.
 */
package com.fentera.fitness.models.request

import g9.c_2

data class ResetPasswordReq(
    @c_2("email") val email: String,
    @c_2("new_password1") val newPassword1: String,
    @c_2("new_password2") val newPassword2: String
)
