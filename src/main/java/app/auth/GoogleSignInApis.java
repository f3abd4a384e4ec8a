/*
 * Builds, once during class initialization, the single apis.Api registered under the name
 * "Auth.GOOGLE_SIGN_IN_API". It pairs a new client builder with kind-1 ApiCallbacks.
 */
package app.auth;

public abstract class GoogleSignInApis {

    public static final apis.Api GOOGLE_SIGN_IN_API;

    static {
        clients.ApiClientBuilder clientBuilder = new clients.ApiClientBuilder();
        new ApiCallbacks(0);
        ApiCallbacks callbacks = new ApiCallbacks(1);
        GOOGLE_SIGN_IN_API = new apis.Api(
                "Auth.GOOGLE_SIGN_IN_API",
                callbacks,
                clientBuilder
        );
    }

}
