/*
 * Immutable response to a ClaimPointsRequest that joins the status values and request, which are
 * forwarded to BaseNetworkResponse, with PostClaimPoints data held in the project's Optional
 * wrapper.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.PostClaimPoints;
import com.ixtatro.domain.core.requests.network.ClaimPointsRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;
import com.ixtatro.utils.Optional;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ClaimPointsResponse extends BaseNetworkResponse<ClaimPointsRequest> {

    /**
     * Only the wrapper is checked for null, through the constructor parameter; equality compares
     * it along with the base fields.
     */
    @NonNull
    Optional<PostClaimPoints> propertiesOptional;

    /**
     * In the builder, an unset success defaults to false, and an unset throwable, hasError,
     * errorDescription or errorCode defaults to null.
     */
    @Builder(builderClassName = "ClaimPointsResponseBuilder", setterPrefix = "set")
    ClaimPointsResponse(boolean success,
                                         Throwable throwable,
                                         Boolean hasError,
                                         String errorDescription,
                                         Integer errorCode,
                                         @NonNull ClaimPointsRequest request,
                                         @NonNull Optional<PostClaimPoints> propertiesOptional) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.propertiesOptional = propertiesOptional;
    }
}
