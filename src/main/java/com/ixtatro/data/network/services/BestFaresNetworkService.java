/*
 * Declares Retrofit GET endpoints for fare dates on a route and for banners of a region. Each
 * returns an Observable of the response DTO, and each request passes partnerToken as a query
 * parameter.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.BfGetBannersByRegionResponseDto;
import com.ixtatro.data.network.dto.BfGetFaresDatesResponseDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BestFaresNetworkService {
    /**
     * The path is relative, so it resolves against the Retrofit base URL. numberOfSeats is a
     * primitive int, so it is always sent.
     */
    @GET("BFGetFaresDates")
    Observable<BfGetFaresDatesResponseDto> getFaresDates(@Query("dptCode") String dptCode,
                                  @Query("arvCode") String arvCode,
                                  @Query("numberOfSeats") int numberOfSeats,
                                  @Query("partnerToken") String partnerToken);

    /**
     * The regionId argument is sent under the query name regionCode, so callers must pass the
     * region code here.
     */
    @GET("BFGetBannersByRegion")
    Observable<BfGetBannersByRegionResponseDto> getBannersByRegion(@Query("regionCode") String regionId,
                                            @Query("langCode") String langCode,
                                            @Query("partnerToken") String partnerToken);
}
