/*
 * Declares the network operation that turns a regions request into an Observable of the regions
 * response.
 */
package com.ixtatro.domain.location.regions;

import com.ixtatro.domain.core.requests.network.GetRegionsRequest;
import com.ixtatro.domain.core.responses.network.GetRegionsResponse;

import io.reactivex.Observable;

public interface RegionsRepository {

    Observable<GetRegionsResponse> fetchRegions(GetRegionsRequest request);
}
