/*
 * Holds a member record that Gson reads from or writes to JSON, with each field bound to a
 * capitalized key by @SerializedName so Java names may differ from the wire keys. Lombok's @Data
 * adds getters, equals, hashCode and toString, and @Builder adds a builder for setting the final
 * fields.
 */
package com.ixtatro.data.network.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public final class MemberDto {

    /**
     * Typed as Object, so Gson fills this with whatever JSON shape arrives, such as a map, list,
     * string or number.
     */
    @SerializedName("Address")
    private final Object address;

    @SerializedName("CompanyName")
    private final String companyName;

    /**
     * Boxed types let a missing or null JSON key stay null instead of defaulting to zero or false.
     */
    @SerializedName("ContactMethod")
    private final Integer contactMethod;

    /**
     * Dates stay as raw strings; nothing here parses them.
     */
    @SerializedName("DateOfBirth")
    private final String dateOfBirth;

    @SerializedName("Email")
    private final String email;

    @SerializedName("FirstName")
    private final String firstName;

    @SerializedName("LastName")
    private final String lastName;

    @SerializedName("MiddleName")
    private final String middleName;

    @SerializedName("HomePhone")
    private final String homePhone;

    @SerializedName("MobilePhone")
    private final String mobilePhone;

    /**
     * Gson matches keys case-sensitively, so "OtherFfp" here and "OtherFFP" below fill two
     * separate fields.
     */
    @SerializedName("OtherFfp")
    private final Object otherFtp;

    @SerializedName("JoinDate")
    private final String joinDate;

    /**
     * The JSON key "MembershipCardNumber" maps to the shorter Java name membershipNumber.
     */
    @SerializedName("MembershipCardNumber")
    private final String membershipNumber;

    @SerializedName("OtherFFP")
    private final Object otherFfp;

    @SerializedName("Passport")
    private final Object passport;

    @SerializedName("Password")
    private final String password;

    @SerializedName("PasswordHint")
    private final String passwordHint;

    @SerializedName("PreferredLanguage")
    private final String language;

    @SerializedName("ReceiveEmailNews")
    private final Boolean receiveEmailNews;

    @SerializedName("ReceiveSmsNews")
    private final Boolean receiveSmsNews;

    @SerializedName("TierLevel")
    private final String tierLevel;

    @SerializedName("Title")
    private final String title;

    @SerializedName("TotalPoints")
    private final Integer totalPoints;

    @SerializedName("TotalPointsSpent")
    private final Integer totalPointsSpent;

    @SerializedName("PointsForNextTier")
    private final Integer pointsForNextTier;

    @SerializedName("PointsYear")
    private final Integer pointsYear;

    @SerializedName("SegmentsForNextTier")
    private final Integer segmentsForNextTier;

    @SerializedName("SegmentsYear")
    private final Integer segmentsYear;

    /**
     * The JSON key "CardExpireDate" maps to expiryDate.
     */
    @SerializedName("CardExpireDate")
    private final String expiryDate;

}
