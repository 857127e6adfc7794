/*
 * Immutable password change request: a membership number and old and new passwords on top of the
 * partner token and language kept by BaseLocalizationRequest. The package-private constructor is
 * reached only through newBuilder. A null for any of the five values throws NullPointerException,
 * and equals, hashCode and toString include the superclass fields.
 */
package com.ixtatro.domain.core.requests.network;

import com.ixtatro.domain.core.requests.network.core.BaseLocalizationRequest;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

@Value
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ChangePasswordRequest extends BaseLocalizationRequest {

    @NonNull
    String membershipNumber;

    @NonNull
    String oldPassword;

    @NonNull
    String newPassword;

    @Builder(builderClassName = "ChangePasswordRequestBuilder", builderMethodName = "newBuilder", setterPrefix = "set")
    ChangePasswordRequest(@NonNull String partnerToken, @NonNull String language, @NonNull String membershipNumber,
                          @NonNull String oldPassword, @NonNull String newPassword) {
        // The first two values belong to the base class, so they go to super before this class's
        // own fields are set.
        super(partnerToken, language);
        this.membershipNumber = membershipNumber;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
