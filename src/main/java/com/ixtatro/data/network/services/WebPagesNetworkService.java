/*
 * Declares one Retrofit GET that asks for a website page URL, given a region code, a page alias
 * and a language.
 */
package com.ixtatro.data.network.services;

import com.ixtatro.data.network.dto.GetWebsitePageUrlResponseDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WebPagesNetworkService {
    /**
     * The reply is a DTO holding the URL, not the page content itself.
     */
    @GET("GetWebsitePageUrl")
    Observable<GetWebsitePageUrlResponseDto> getWebsitePageUrl(@Query("regionCode") String regionCode,
                                                               @Query("alias") String alias,
                                                               @Query("langCode") String langCode,
                                                               @Query("partnerToken") String partnerToken);
}
