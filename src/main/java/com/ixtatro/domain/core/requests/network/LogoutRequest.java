/*
 * Immutable logout payload with no fields of its own, passing the partner token and ncToken
 * straight to BaseTokenRequest, so equality and toString rest entirely on the superclass.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseTokenRequest;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class LogoutRequest extends BaseTokenRequest {

    /**
     * Builder methods are setPartnerToken and setNcToken; both values are required.
     */
    @Builder(
            builderClassName = "LogoutRequestBuilder",
            builderMethodName = "builder",
            setterPrefix = "set"
    )
    LogoutRequest(
            @NonNull final String partnerToken,
            @NonNull final String ncToken
    ) {

        super(partnerToken, ncToken);

    }

}
