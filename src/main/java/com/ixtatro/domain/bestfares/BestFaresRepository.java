/*
 * Declares the two best-fares network calls used by BestFaresInteractor, each mapping a request
 * object to an Observable of its response.
 */
package com.ixtatro.domain.bestfares;

import com.ixtatro.domain.core.requests.network.GetBannersByRegionRequest;
import com.ixtatro.domain.core.requests.network.GetFaresDatesRequest;
import com.ixtatro.domain.core.responses.network.GetBannersByRegionResponse;
import com.ixtatro.domain.core.responses.network.GetFaresDatesResponse;

import io.reactivex.Observable;

public interface BestFaresRepository {

    Observable<GetFaresDatesResponse> getFaresDates(GetFaresDatesRequest request);

    Observable<GetBannersByRegionResponse> getBannersByRegion(GetBannersByRegionRequest request);

}
