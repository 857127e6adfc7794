/*
 * Declares one Retrofit GET that checks availability for a booking identified by last name and PNR
 * number, emitting the response DTO.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.PgCheckAvailabilityResponseDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlusGradeNetworkService {
    /**
     * Both booking identifiers are Strings. If one is null, Retrofit omits it from the query
     * instead of sending it empty.
     */
    @GET("PGCheckAvailability")
    Observable<PgCheckAvailabilityResponseDto> checkAvailability(@Query("lastName") String lastName,
                                                                 @Query("pnrNumber") String pnrNumber,
                                                                 @Query("langCode") String langCode,
                                                                 @Query("partnerToken") String partnerToken);
}
