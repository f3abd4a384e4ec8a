/*
 * Holds nullable flags about a user's account: whether it exists, subscription, terms agreement
 * and deactivation.
 */
package com.fentera.fitness.models.response

import g9.c_2

/**
 * Only isDeactivated has a default, which is null.
 */
data class UserExistsRes(
    @c_2("status") val status: Boolean?,
    @c_2("user_exists") val userExists: Boolean?,
    @c_2("is_news_latter_subscriber") val isNewsLatterSubscriber: Boolean?,
    @c_2("is_agreed_terms") val isAgreedTerms: Boolean?,
    @c_2("is_deactivated") val isDeactivated: Boolean? = null,
)
