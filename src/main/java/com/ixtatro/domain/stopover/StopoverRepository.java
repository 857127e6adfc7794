/*
 * Contract for stopover data. It stores StopoverParameters as a ValueRepository value and offers
 * four network calls. Each call takes a request that StopoverInteractor builds with the partner
 * token and a language code, and returns an Observable of the matching response.
 */
package com.ixtatro.domain.stopover;

import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;
import com.ixtatro.domain.core.requests.network.CheckBookingReferenceRequest;
import com.ixtatro.domain.core.requests.network.GetHotelsRequest;
import com.ixtatro.domain.core.requests.network.GetPackagesRequest;
import com.ixtatro.domain.core.requests.network.StopoverCreateOrderRequest;
import com.ixtatro.domain.core.responses.network.CheckBookingReferenceResponse;
import com.ixtatro.domain.core.responses.network.GetHotelsResponse;
import com.ixtatro.domain.core.responses.network.GetPackagesResponse;
import com.ixtatro.domain.core.responses.network.StopoverCreateOrderResponse;

import io.reactivex.Observable;

public interface StopoverRepository extends ValueRepository<StopoverParameters> {

    /**
     * The request carries the stored package and the point-to-point and promotional flags.
     */
    Observable<GetHotelsResponse> getHotels(GetHotelsRequest request);

    Observable<GetPackagesResponse> getPackages(GetPackagesRequest request);

    /**
     * StopoverInteractor copies the response's propertiesOptional into the stored parameters.
     */
    Observable<CheckBookingReferenceResponse> checkBookingReference(CheckBookingReferenceRequest request);

    /**
     * The request's order is mapped from parameters that passed the room capacity check.
     */
    Observable<StopoverCreateOrderResponse> createOrder(StopoverCreateOrderRequest request);

}
