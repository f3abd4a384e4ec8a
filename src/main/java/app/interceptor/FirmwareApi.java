/*
 * Declares a Retrofit POST to the MCU info endpoint that sends no body and puts appId, timestamp,
 * nonce and sign in headers; the trailing Continuation makes it a Kotlin suspend call returning
 * the Response.
 */
package app.interceptor;

import retrofit2.Response;

import com.fentera.fitness.models.response.FirmwareUpdateRes;

import kotlin.coroutines.Continuation;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FirmwareApi {
    @POST("pipi-snailcar-server/snailcar/apk/queryMcuInfo")
    Object queryMcuInfo(
            @Header("appId") String appId,
            @Header("timestamp") String timestamp,
            @Header("nonce") String nonce,
            @Header("sign") String sign,
            Continuation<? super Response<FirmwareUpdateRes>> continuation

    );
}
