/*
 * Returns the outcome of a GetMemberWithTokenRequest, where any member found sits inside an
 * Optional instead of being null. The base class keeps the success flag, error details and
 * originating request, and the builder's methods take the set prefix.
 */
package com.ixtatro.domain.core.responses.network;

import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.requests.network.GetMemberWithTokenRequest;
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
public class GetMemberWithTokenResponse extends BaseNetworkResponse<GetMemberWithTokenRequest> {

    /**
     * Never null: a missing member is shown by the Optional itself, enforced by the constructor's
     * null check.
     */
    @NonNull
    private final Optional<Member> memberOptional;

    @Builder(builderMethodName = "builder", builderClassName = "GetMemberWithTokenResponseBuilder", setterPrefix = "set")
    GetMemberWithTokenResponse(
            final boolean success,
            final Throwable throwable,
            final Boolean hasError,
            final String errorDescription,
            final Integer errorCode,
            @NonNull final GetMemberWithTokenRequest request,
            @NonNull final Optional<Member> memberOptional) {
        super(success, throwable, hasError, errorDescription, errorCode, request);
        this.memberOptional = memberOptional;
    }

    /**
     * Keeps equals symmetric by refusing to match other response types.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetMemberWithTokenResponse;
    }

}
