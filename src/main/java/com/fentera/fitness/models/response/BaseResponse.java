/*
 * Common response base that maps the JSON keys detail and status; status is a boxed Boolean, so a
 * missing key leaves it null.
 */
package com.fentera.fitness.models.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("detail")
    private String detail;

    @SerializedName("status")
    private Boolean status;

    public final String getDetail() {
        return detail;
    }

    public final Boolean getStatus() {
        return status;
    }
}
