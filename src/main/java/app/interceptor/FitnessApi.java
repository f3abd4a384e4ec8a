/*
 * Retrofit declarations for the fitness REST calls: two form-encoded posts to one OAuth token
 * endpoint, one trading an authorization code and one a refresh token, plus data source listing
 * and creation, dataset upload, aggregation and session update. Every call ends with a
 * Continuation, so Retrofit runs it as a suspend function yielding the raw Response, whose status
 * the caller must check.
 */
package app.interceptor;

import retrofit2.Response;

import com.fentera.fitness.models.request.CreateDataSourceReq;
import com.fentera.fitness.models.request.CreateSessionsReq;
import com.fentera.fitness.models.request.InsertDataWithSessionReq;
import com.fentera.fitness.models.request.ReadDataWithSessionReq;
import com.fentera.fitness.models.response.CreateDataResponse;
import com.fentera.fitness.models.response.CreateSessionResponse;
import com.fentera.fitness.models.response.GetDataSourceResponse;
import com.fentera.fitness.models.response.GoogleFitAccessToken;
import com.fentera.fitness.models.response.ReadDataWithSessionRes;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface FitnessApi {
    /**
     * FormUrlEncoded sends these as form fields rather than a body object; grant_type is supplied
     * by the caller, not fixed here.
     */
    @FormUrlEncoded
    @POST("oauth2/v4/token")
    Object fetchAccessToken(
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("code") String code,
            @Field("grant_type") String grant_type,
            Continuation<? super Response<GoogleFitAccessToken>> continuation
    );

    /**
     * Same endpoint as fetchAccessToken; only the refresh_token field takes the place of code.
     */
    @FormUrlEncoded
    @POST("oauth2/v4/token")
    Object refreshAccessToken(
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("refresh_token") String refresh_token,
            @Field("grant_type") String grant_type,
            Continuation<? super Response<GoogleFitAccessToken>> continuation
    );

    /**
     * The Authorization value is sent exactly as given, so the caller must include any scheme
     * prefix in accessToken.
     */
    @GET("fitness/v1/users/me/dataSources")
    Object listDataSources(
            @Header("Authorization") String accessToken,
            Continuation<? super Response<GetDataSourceResponse>> continuation
    );

    /**
     * The same list path as listDataSources, but POST with the new data source in the body.
     */
    @POST("fitness/v1/users/me/dataSources")
    Object createDataSource(
            @Header("Authorization") String accessToken,
            @Body CreateDataSourceReq request,
            Continuation<? super Response<CreateDataResponse>> continuation
    );

    /**
     * The dataset segment joins minStartTimeNs and maxEndTimeNs with a hyphen, in that order; both
     * are strings, so the caller fixes their format.
     */
    @PATCH("fitness/v1/users/me/dataSources/{dataSourceId}/datasets/{minStartTimeNs}-{maxEndTimeNs}")
    Object uploadDataset(
            @Header("Authorization") String accessToken,
            @Path("dataSourceId") String dataSourceId,
            @Path("maxEndTimeNs") String maxEndTimeNs,
            @Path("minStartTimeNs") String minStartTimeNs,
            @Body InsertDataWithSessionReq request,
            Continuation<? super Response<CreateDataResponse>> continuation
    );

    /**
     * The read query travels in the request body of a POST, not in query parameters.
     */
    @POST("fitness/v1/users/me/dataset:aggregate")
    Object aggregateData(
            @Header("Authorization") String accessToken,
            @Body ReadDataWithSessionReq params,
            Continuation<? super Response<ReadDataWithSessionRes>> continuation
    );

    /**
     * The session id fills the last path segment, and the CreateSessionsReq goes in the body.
     */
    @PUT("fitness/v1/users/me/sessions/{sessionsId}")
    Object updateSession(
            @Header("Authorization") String accessToken,
            @Path("sessionsId") String sessionsId,
            @Body CreateSessionsReq request,
            Continuation<? super Response<CreateSessionResponse>> continuation
    );

}
