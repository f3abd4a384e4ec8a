/*
 * Pairs a nullable user profile id with a nullable MinedexRes payload.
 */
package com.fentera.fitness.models.request

import com.fentera.fitness.models.response.MinedexRes
import g9.c_2

data class MinedexIntegrationReq(
    @c_2("user_profile") val userProfileId: Int?,
    @c_2("minedex_data") val minedexData: MinedexRes?
)
