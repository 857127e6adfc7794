/*
 * Gson request body for a password change, built through the Lombok builder; each final field is
 * written under the key named in its SerializedName annotation.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public final class ChangePasswordDto {

    @SerializedName("MembershipNumber")
    private final String membershipNumber;

    @SerializedName("OldPassword")
    private final String oldPassword;

    @SerializedName("NewPassword")
    private final String newPassword;

    /**
     * This value goes out under the key PasswordHint.
     */
    @SerializedName("PasswordHint")
    private final String newPasswordAgain;

    @SerializedName("LangCode")
    private final String language;

    @SerializedName("PartnerToken")
    private final String partnerToken;
}
