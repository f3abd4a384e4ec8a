/*
 * Failure result: carries the error response and leaves data null.
 */
package app.interceptor;

import com.fentera.fitness.models.response.ErrorResponse;

public final class ErrorResult extends ApiResult {

    public ErrorResult(ErrorResponse error) {
        super(null, error);
    }
}
