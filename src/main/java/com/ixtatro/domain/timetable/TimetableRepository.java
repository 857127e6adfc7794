/*
 * Keeps timetable parameters as a stored value and fetches schedule responses for a given request.
 */
package com.ixtatro.domain.timetable;

import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;
import com.ixtatro.domain.core.requests.network.GetSchedulesRequest;
import com.ixtatro.domain.core.responses.network.GetSchedulesResponse;

import io.reactivex.Observable;

public interface TimetableRepository extends ValueRepository<TimetableParameters> {

    /**
     * Returns the responses as an observable for one request; the interactor flat-maps each built
     * request through this method.
     */
    Observable<GetSchedulesResponse> fetchSchedules(GetSchedulesRequest request);
}
