/*
 * Immutable payload selecting a WebInfoType, with optional postData, on top of the partner token,
 * language and region code held by BaseRegionLocalizationRequest; it is built through set-prefixed
 * builder methods.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseRegionLocalizationRequest;
import com.ixtatro.domain.core.types.WebInfoType;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WebInfoRequest extends BaseRegionLocalizationRequest {

    @NonNull
    WebInfoType type;

    String postData;

    @Builder(
            builderClassName = "WebInfoRequestBuilder",
            builderMethodName = "builder",
            setterPrefix = "set"
    )
    WebInfoRequest(
            @NonNull final String partnerToken,
            @NonNull final String language,
            @NonNull final String regionCode,
            @NonNull final WebInfoType type,
            final String postData
    ) {

        super(partnerToken, language, regionCode);
        this.type = type;
        this.postData = postData;

    }

}
