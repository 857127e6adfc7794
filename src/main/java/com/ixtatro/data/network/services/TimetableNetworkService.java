/*
 * Declares a single Retrofit GET that fetches schedules between a departure and an arrival code
 * for given dates, emitting a TtGetSchedulesDto.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.TtGetSchedulesDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TimetableNetworkService {
    /**
     * Dates pass as preformatted Strings, so the caller owns their format. If dateReturn is null,
     * Retrofit omits it, while the primitive isOneWay is always sent.
     */
    @GET("TTGetSchedules")
    Observable<TtGetSchedulesDto> getSchedules(@Query("isOneWay") boolean isOneWay,
                                               @Query("dptCode") String dptCode,
                                               @Query("arvCode") String arvCode,
                                               @Query("searchType") String searchType,
                                               @Query("dateDepart") String dateDepart,
                                               @Query("dateReturn") String dateReturn,
                                               @Query("langCode") String langCode,
                                               @Query("partnerToken") String partnerToken);
}
