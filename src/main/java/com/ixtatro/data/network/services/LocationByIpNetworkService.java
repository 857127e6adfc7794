package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.GetAirportIataCodeResponseDto;
import com.ixtatro.data.network.dto.GetPortalRegionResponseDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationByIpNetworkService {
    @GET("https://ip-lookup.example/Geolocationbyip.svc/api/GetAirportIATACodeByIp")
    Observable<GetAirportIataCodeResponseDto> getAirportIataCodeByIp(@Query("langCode") String langCode,
                                                                     @Query("partnerToken") String partnerToken);

    @GET("https://ip-lookup.example/Geolocationbyip.svc/api/GetPortalRegionByIp")
    Observable<GetPortalRegionResponseDto> getPortalRegionByIp(@Query("langCode") String langCode,
                                                               @Query("partnerToken") String partnerToken);
}
