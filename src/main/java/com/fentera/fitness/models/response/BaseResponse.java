package com.fentera.fitness.models.response;

import g9.c_2;

/**
 * status is boxed, so callers must handle null as well as false.
 */
public class BaseResponse {

    @c_2("detail")
    private String detail;

    @c_2("status")
    private Boolean status;

    public final String getDetail() {
        return detail;
    }

    public final Boolean getStatus() {
        return status;
    }
}
