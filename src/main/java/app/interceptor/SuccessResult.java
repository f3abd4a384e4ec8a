/*
 * Success result: carries the response data and leaves error null.
 */
package app.interceptor;

public final class SuccessResult extends ApiResult {


    public SuccessResult(Object data) {
        super(data, null);
    }
}
