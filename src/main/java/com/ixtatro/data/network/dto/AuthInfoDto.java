/*
 * Immutable Gson model of an authentication and loyalty-account payload, built either by Gson from
 * JSON or in code through the Lombok builder; each PascalCase JSON key maps to a camelCase field.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class AuthInfoDto {
    @SerializedName("Email") String email;
    @SerializedName("FirstName") String firstName;
    @SerializedName("LastName") String lastName;
    /**
     * Numeric fields are boxed, so a key missing from the JSON leaves null rather than zero.
     */
    @SerializedName("LifespanInMinutes") Integer lifespanInMinutes;
    @SerializedName("MembershipNumber") String membershipNumber;
    @SerializedName("MembershipTier") String membershipTier;
    @SerializedName("NcToken") String ncToken;
    @SerializedName("Password") String password;
    @SerializedName("PersonId") Long personId;
    @SerializedName("Status") Integer status;
    /**
     * Field name differs from the JSON key; dates stay unparsed strings.
     */
    @SerializedName("TokenExpiryDate") String authTokenExpiryDate;
    @SerializedName("TotalPoints") Integer totalPoints;
    @SerializedName("TotalPointsSpent") Integer totalPointsSpent;
    @SerializedName("PointsForNextTier") Integer pointsForNextTier;
    @SerializedName("PointsYear") Integer pointsYear;
    @SerializedName("SegmentsForNextTier") Integer segmentsForNextTier;
    @SerializedName("SegmentsYear") Integer segmentsYear;
    @SerializedName("CardExpireDate") String expiryDate;
    @SerializedName("TouchIdToken") String touchIdToken;
}
