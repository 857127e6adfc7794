/*
 * Holds the regions returned for a GetRegionsRequest, with the shared success and error fields
 * passed unchanged to BaseNetworkResponse. Lombok generates the builder, getters, equality and
 * toString, and the parent's fields are included in equality and toString.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.requests.network.GetRegionsRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class GetRegionsResponse extends BaseNetworkResponse<GetRegionsRequest> {

    @NonNull
    List<Region> regions;

    /**
     * The builder names its methods after these parameters, so this class has setIsSuccess where
     * the other responses have setSuccess.
     */
    @Builder(setterPrefix = "set")
    GetRegionsResponse(boolean isSuccess, Throwable throwable, Boolean hasError, String errorDescription, Integer errorCode, @NonNull GetRegionsRequest request,
                       @NonNull List<Region> regions) {
        // A null request or regions list throws NullPointerException from Lombok's checks.
        super(isSuccess, throwable, hasError, errorDescription, errorCode, request);
        this.regions = regions;
    }

}
