/*
 * Retrofit GETs for measurements: one starts a measurement with a redirect-url query, and two take
 * a measurement id in the path to read its state or the measurement itself. Each returns the raw
 * Response through a Kotlin suspend call.
 */
package app.interceptor;

import retrofit2.Response;

import com.fentera.fitness.models.response.InitMinedexRes;
import com.fentera.fitness.models.response.MinedexRes;
import com.fentera.fitness.models.response.MinedexStateRes;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MinedexApi {
    @GET("measurements/init")
    Object initMinedex(
            @Query("redirect-url") String redirectUrl,
            Continuation<? super Response<InitMinedexRes>> continuation
    );

    @GET("measurements/{id}/state")
    Object getMinedexState(
            @Path("id") String id,
            Continuation<? super Response<MinedexStateRes>> continuation
    );

    @GET("measurements/{id}")
    Object getMinedex(
            @Path("id") String id,
            Continuation<? super Response<MinedexRes>> continuation
    );
}
