/*
 * Same shape as LoginRequest, but carries a touch id token in place of the membership number and
 * password, plus an optional channel id; equality and toString also include the superclass fields.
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
public class LoginWithTokenRequest extends BaseLocalizationRequest {

    @NonNull
    String touchIdToken;

    @Nullable
    String channelId;

    @Builder(
            builderClassName = "LoginWithTokenRequestBuilder",
            builderMethodName = "builder",
            setterPrefix = "set"
    )
    LoginWithTokenRequest(
            @NonNull final String partnerToken,
            @NonNull final String language,
            @NonNull final String touchIdToken,
            @Nullable final String channelId
    ) {

        super(partnerToken, language);
        this.touchIdToken = touchIdToken;
        this.channelId = channelId;

    }

}
