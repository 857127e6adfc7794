/*
 * Carries the banners returned for a GetBannersByRegionRequest together with the success, error
 * and request fields kept by BaseNetworkResponse; instances are immutable and are made through the
 * Lombok builder, whose setters take the set prefix.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.banners.Banner;
import com.ixtatro.domain.core.requests.network.GetBannersByRegionRequest;
import com.ixtatro.domain.core.responses.network.core.BaseNetworkResponse;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetBannersByRegionResponse extends BaseNetworkResponse<GetBannersByRegionRequest> {

    @NonNull
    private final List<Banner> banners;
    /**
     * Lombok null-checks request and banners, so building without either throws
     * NullPointerException; the list is stored as passed, so later changes to it show through.
     */
    @Builder(builderMethodName = "builder", builderClassName = "GetBannersByRegionResponseBuilder", setterPrefix = "set")
    GetBannersByRegionResponse(
            boolean success,
            Throwable throwable,
            Boolean hasError,
            String errorDescription,
            Integer errorCode,
            @NonNull GetBannersByRegionRequest request,
            @NonNull List<Banner> banners) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.banners = banners;
    }

    /**
     * Limits equality to this type, so equals stays symmetric with the superclass comparison that
     * callSuper includes.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetBannersByRegionResponse;
    }

}
