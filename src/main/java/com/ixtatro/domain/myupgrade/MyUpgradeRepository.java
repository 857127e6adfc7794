/*
 * Combines upgrade form parameters, stored through the ValueRepository contract, with a network
 * availability check that maps a request to an Observable response.
 */
package com.ixtatro.domain.myupgrade;

import com.ixtatro.domain.core.pojo.parameters.MyUpgradeParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;
import com.ixtatro.domain.core.requests.network.CheckAvailabilityRequest;
import com.ixtatro.domain.core.responses.network.CheckAvailabilityResponse;

import io.reactivex.Observable;

public interface MyUpgradeRepository extends ValueRepository<MyUpgradeParameters> {

    Observable<CheckAvailabilityResponse> checkAvailability(CheckAvailabilityRequest request);
}
