/*
 * Builds, once during class initialization, the apis.Api named "Auth.PROXY_API" from a new client
 * builder and kind-2 ApiCallbacks.
 */
package app.auth;

public abstract class ProxyApis {

    public static final apis.Api PROXY_API;

    static {
        clients.ApiClientBuilder clientBuilder = new clients.ApiClientBuilder();
        ApiCallbacks callbacks = new ApiCallbacks(2);
        PROXY_API = new apis.Api(
                "Auth.PROXY_API",
                callbacks,
                clientBuilder
        );
    }

}
