/*
 * Immutable payload carrying a StopoverOrder together with the partner token, language and region
 * code held by BaseRegionLocalizationRequest; all four constructor arguments are required.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.pojo.StopoverOrder;
import com.ixtatro.domain.core.requests.network.core.BaseRegionLocalizationRequest;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class StopoverCreateOrderRequest extends BaseRegionLocalizationRequest {

    @NonNull
    StopoverOrder order;

    /**
     * Unlike the other requests here, no setterPrefix is given, so the builder methods use bare
     * names such as order(...) and regionCode(...).
     */
    @Builder(
            builderClassName = "StopoverCreateOrderRequestBuilder",
            builderMethodName = "builder"
    )
    StopoverCreateOrderRequest(
            @NonNull final String partnerToken,
            @NonNull final String language,
            @NonNull final String regionCode,
            @NonNull final StopoverOrder order
    ) {

        super(partnerToken, language, regionCode);
        this.order = order;

    }

}
