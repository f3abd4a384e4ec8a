/*
 * Holds per-field lists of strings for a password change, each defaulting to null, and extends
 * BaseResponse.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class ChangePasswordRes(
    @c_2("non_field_errors") val non_field_errors: List<String>? = null,
    @c_2("current_password") val currentPasswordErrors: List<String>? = null,
    @c_2("password1") val password1: List<String>? = null,
    @c_2("password2") val password2: List<String>? = null,
) : BaseResponse()
