/*
 * Two Retrofit GET endpoints that send only langCode and partnerToken. They return the airport
 * IATA code and the portal region, each as an Observable of its response DTO.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.GetAirportIataCodeResponseDto;
import com.ixtatro.data.network.dto.GetPortalRegionResponseDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationByIpNetworkService {
    String BASE_URL = "https://ip-lookup.example/Geolocationbyip.svc/api/";

    @GET(BASE_URL + "GetAirportIATACodeByIp")
    Observable<GetAirportIataCodeResponseDto> getAirportIataCodeByIp(@Query("langCode") String langCode,
                                                                     @Query("partnerToken") String partnerToken);

    @GET(BASE_URL + "GetPortalRegionByIp")
    Observable<GetPortalRegionResponseDto> getPortalRegionByIp(@Query("langCode") String langCode,
                                                               @Query("partnerToken") String partnerToken);
}
