package com.fentera.fitness.models.response

import g9.c_2

/** The device the backend stored. */
data class AddDeviceRes(
    @c_2("data")
    val data: BleDevice? = null
) : BaseResponse()
