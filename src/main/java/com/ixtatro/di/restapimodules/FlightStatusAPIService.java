/*
 * Declares the flight status HTTP endpoints for Retrofit, which turns each method into a request
 * against the base URL set by the client that creates this interface. The two flight queries take
 * an Authorization value on every call and return the raw body wrapped in a Response. A caller
 * therefore presumably calls authenticate before the flight lookups, to have a value to send as
 * the Authorization header.
 */
package com.ixtatro.di.restapimodules;

import com.ixtatro.di.restapimodules.pojo.RestCredentialsResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FlightStatusAPIService {

    /**
     * The relative path is resolved against the base URL. Retrofit leaves out a query parameter
     * whose argument is null, and Response lets the caller read the status code and error bodies
     * without the Observable failing on non-2xx replies.
     */
    @GET("flights/number")
    Observable<Response<ResponseBody>> getFlightStatusByNumber(@Header("Authorization") String authorization,
                                                               @Query("FlightNumber") String flightNumber,
                                                               @Query("FlightDate") String flightDate,
                                                               @Query("Carrier") String carrier);

    /**
     * Fixed headers are sent on each request and the Authorization value is added per call. The
     * time zone flag is passed as a string, so its format is up to the caller.
     */
    @GET("flights/route")
    @Headers({"Content-Type: application/javascript", "Content-Language: en"})
    Observable<Response<ResponseBody>> getFlightsByRoute(@Header("Authorization") String authorization,
                                                         @Query("Origin") String origin,
                                                         @Query("Destination") String destination,
                                                         @Query("FlightDate") String flightDate,
                                                         @Query("Carrier") String carrier,
                                                         @Query("UseOriginTimeZone") String useOriginTimeZone);

    /**
     * The map is serialized by the Gson converter as a flat JSON object. The reply is parsed into
     * RestCredentialsResponse, and the returned Call can be run synchronously or enqueued.
     */
    @Headers("Content-Type: application/json")
    @POST("client/auth")
    Call<RestCredentialsResponse> authenticate(@Body Map<String, String> creds);
}
