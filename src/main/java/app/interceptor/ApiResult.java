/*
 * Base of the API results; a subclass sets either data or error, and the other stays null.
 */
package app.interceptor;

import com.fentera.fitness.models.response.ErrorResponse;

public abstract class ApiResult {


    public  final Object data;

    public final ErrorResponse error;

    public ApiResult(Object data, ErrorResponse error) {
        this.data = data;
        this.error = error;
    }

}
