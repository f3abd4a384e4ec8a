/*
 * Response type extending BaseResponse with an optional DeviceDataEntity list tagged "data" that
 * defaults to null.
 */
package com.fentera.fitness.models.response

import com.fentera.fitness.roomdb.entities.DeviceDataEntity
import g9.c_2

data class DeviceDataRes(
    @c_2("data")
    val data: List<DeviceDataEntity>? = null
) : BaseResponse()
