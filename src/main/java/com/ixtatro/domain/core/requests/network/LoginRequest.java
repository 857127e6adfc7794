/*
 * Immutable login payload: a membership number, a password and an optional channel id, layered on
 * the partner token and language handled by BaseLocalizationRequest, built through a generated
 * builder with set-prefixed methods.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import javax.annotation.Nullable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class LoginRequest extends BaseLocalizationRequest {

    @NonNull
    String membershipNumber;

    @NonNull
    String password;

    @Nullable
    String channelId;

    @Builder(
            builderClassName = "LoginRequestBuilder",
            builderMethodName = "builder",
            setterPrefix = "set"
    )
    LoginRequest(
            @NonNull final String partnerToken,
            @NonNull final String language,
            @NonNull final String membershipNumber,
            @NonNull final String password,
            @Nullable final String channelId
    ) {

        super(partnerToken, language);
        this.membershipNumber = membershipNumber;
        this.password = password;
        this.channelId = channelId;

    }

}
