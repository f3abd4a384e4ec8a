/*
 * Extends BaseResponse with errorCode and errorMessage. Unlike the inherited fields, these have no
 * @SerializedName, and their setters let callers fill them after construction.
 */
package com.fentera.fitness.models.response;

public class ErrorResponse extends BaseResponse {
    private Integer errorCode;
    private String errorMessage;

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
