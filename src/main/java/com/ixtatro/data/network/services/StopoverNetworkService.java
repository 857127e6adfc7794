/*
 * Declares Retrofit endpoints for stopover packages and hotels. They list packages, list hotels
 * for a package, check a booking reference and create an order. Order creation posts a
 * CreateOrderDto body. The others are GETs that put langCode and partnerToken in the query, and
 * all of them emit their response DTO through an Observable.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.CreateOrderDto;
import com.ixtatro.data.network.dto.ShCreateOrderResponseDto;
import com.ixtatro.data.network.dto.ShGetCheckBookingReferenceResponseDto;
import com.ixtatro.data.network.dto.ShGetHotelsResponseDto;
import com.ixtatro.data.network.dto.ShGetPackagesResponseDto;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StopoverNetworkService {
    /**
     * This is the only POST here. All order data must be set on the DTO, because nothing is sent
     * in the query.
     */
    @POST("SHCreateOrder")
    Observable<ShCreateOrderResponseDto> createOrder(@Body CreateOrderDto createOrderDto);

    /**
     * packageId is a boxed Long, so a null value is dropped from the query rather than failing.
     * The primitive boolean flags are always sent.
     */
    @GET("SHGetHotels")
    Observable<ShGetHotelsResponseDto> getHotels(@Query("packageId") Long packageId,
                                                       @Query("isPointToPoint") boolean isPointToPoint,
                                                       @Query("isPromotial") boolean isPromotial,
                                                       @Query("langCode") String langCode,
                                                       @Query("partnerToken") String partnerToken);

    @GET("SHGetPackages")
    Observable<ShGetPackagesResponseDto> getPackages(@Query("langCode") String langCode,
                                                             @Query("partnerToken") String partnerToken);

    /**
     * The IATA code goes under the query name IataCode, with a capital first letter, unlike the
     * lower-camel names used elsewhere.
     */
    @GET("SHGetCheckBookingReference")
    Observable<ShGetCheckBookingReferenceResponseDto> getCheckBookingReference(@Query("bookingReference") String bookingReference,
                                                             @Query("IataCode") String iataCode,
                                                             @Query("langCode") String langCode,
                                                             @Query("partnerToken") String partnerToken);
}
