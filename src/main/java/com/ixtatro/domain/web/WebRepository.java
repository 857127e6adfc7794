package com.ixtatro.domain.web;

import com.ixtatro.domain.core.requests.network.WebInfoRequest;
import com.ixtatro.domain.core.responses.network.WebInfoResponse;

import io.reactivex.Observable;

/**
 * Contract for fetching web servlet responses.
 */
public interface WebRepository {
    /**
     * Sends web servlet request.
     *
     * @param webInfoRequest {@link WebInfoRequest} with the request type and parameters.
     * @return response {@link WebInfoResponse}.
     */
    Observable<WebInfoResponse> fetchWebInfo(WebInfoRequest webInfoRequest);
}
