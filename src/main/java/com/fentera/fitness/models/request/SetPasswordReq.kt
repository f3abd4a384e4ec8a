/*
 * Request body carrying an email, a password entered twice, and booleans for newsletter
 * subscription and agreement to the terms.
 */
package com.fentera.fitness.models.request

import g9.c_2

data class SetPasswordReq(
    @c_2("email") val email: String,
    @c_2("password1") val password1: String,
    @c_2("password2") val password2: String,
    @c_2("is_news_latter_subscriber") val isNewsLetterSubscriber: Boolean,
    @c_2("is_agreed_terms") val isAgreeTerms: Boolean
)
