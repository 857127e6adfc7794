/*
 * Declares Retrofit GET endpoints for the location catalogue: destinations from one origin, the
 * list of regions, and all origins. Each Observable runs its request when subscribed and emits the
 * parsed response DTO.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.GetAllOriginsResponseDto;
import com.ixtatro.data.network.dto.GetAvailableDestinationsResponseDto;
import com.ixtatro.data.network.dto.GetRegionsResponseDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationNetworkService {
    /**
     * originId and both flags are primitives, so they always appear in the query. A null langCode
     * or partnerToken is left out by Retrofit rather than sent empty.
     */
    @GET("GetAvailableDestinations")
    Observable<GetAvailableDestinationsResponseDto> getAvailableDestinations(@Query("originId") long originId,
                                                                             @Query("includeInterline") boolean includeInterline,
                                                                             @Query("includeCodeShare") boolean includeCodeShare,
                                                                             @Query("langCode") String langCode,
                                                                             @Query("partnerToken") String partnerToken);

    /**
     * Needs only language and partner token, with no filtering parameters.
     */
    @GET("GetRegions")
    Observable<GetRegionsResponseDto> getRegions(@Query("langCode") String langCode,
                                                 @Query("partnerToken") String partnerToken);

    /**
     * Takes the same includeInterline and includeCodeShare flags as getAvailableDestinations but
     * has no originId parameter.
     */
    @GET("GetAllOrigins")
    Observable<GetAllOriginsResponseDto> getAllOrigins(@Query("includeInterline") boolean includeInterline,
                                                       @Query("includeCodeShare") boolean includeCodeShare,
                                                       @Query("langCode") String langCode,
                                                       @Query("partnerToken") String partnerToken);
}
