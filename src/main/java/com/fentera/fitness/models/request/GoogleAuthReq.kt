/*
 * Carries nullable email and uid, untyped extras, and terms and newsletter flags, each tagged with
 * a snake_case key, extending DeviceIdReq.
 */
package com.fentera.fitness.models.request

import g9.c_2

data class GoogleAuthReq(
    @c_2("email")
    val email: String?,
    @c_2("extras")
    val extras: Any,
    @c_2("is_agreed_terms")
    val isAgreedTerms: Boolean,
    @c_2("is_news_latter_subscriber")
    val isNewsLatterSubscriber: Boolean,
    @c_2("uid")
    val uid: String?
) : DeviceIdReq()
