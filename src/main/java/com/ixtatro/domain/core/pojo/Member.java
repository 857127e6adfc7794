/*
 * Immutable record of a member's name, email, membership number, tier, point and segment counts
 * and expiry date, created only through the nested MemberBuilder. Setters collect values on the
 * builder, and build() passes them all to the package-private constructor. Lombok's null checks on
 * that constructor reject a missing first name, last name, membership number or tier with
 * NullPointerException.
 */
package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.TierLevel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDate;

/**
 * equals and hashCode compare all eight fields, so two members with the same membership number but
 * 100 versus 200 total points are not equal.
 */
@ToString
@EqualsAndHashCode
@Getter
public final class Member {

    @NonNull
    private final String firstName;
    @NonNull
    private final String lastName;
    private final String email;
    @NonNull
    private final String membershipNumber;
    @NonNull
    private final TierLevel tierLevel;
    /**
     * Primitive counts default to 0 when the builder never sets them, and nothing here restricts
     * their range.
     */
    private final int totalPoints;
    private final int segments;
    /**
     * May be null, as may email, since neither carries a null check.
     */
    private final LocalDate expiryDate;

    Member(@NonNull String firstName,
           @NonNull String lastName,
           String email,
           @NonNull String membershipNumber,
           @NonNull TierLevel tierLevel,
           int totalPoints,
           int segments,
           LocalDate expiryDate) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.membershipNumber = membershipNumber;
        this.tierLevel = tierLevel;
        this.totalPoints = totalPoints;
        this.segments = segments;
        this.expiryDate = expiryDate;
    }

    public static MemberBuilder builder() {
        return new MemberBuilder();
    }

    public static class MemberBuilder {
        private String firstName;
        private String lastName;
        private String email;
        private String membershipNumber;
        private TierLevel tierLevel;
        private int totalPoints;
        private int segments;
        private LocalDate expiryDate;

        MemberBuilder() {
        }

        /**
         * Lombok null-checks the argument, so a null first name fails at this setter rather than
         * later at build().
         */
        public MemberBuilder setFirstName(@NonNull final String firstName) {
            this.firstName = firstName;
            return this;
        }

        public MemberBuilder setLastName(@NonNull final String lastName) {
            this.lastName = lastName;
            return this;
        }

        public MemberBuilder setEmail(final String email) {
            this.email = email;
            return this;
        }

        public MemberBuilder setMembershipNumber(@NonNull final String membershipNumber) {
            this.membershipNumber = membershipNumber;
            return this;
        }

        public MemberBuilder setTierLevel(@NonNull final TierLevel tierLevel) {
            this.tierLevel = tierLevel;
            return this;
        }

        public MemberBuilder setTotalPoints(final int totalPoints) {
            this.totalPoints = totalPoints;
            return this;
        }

        public MemberBuilder setSegments(final int segments) {
            this.segments = segments;
            return this;
        }

        public MemberBuilder setExpiryDate(final LocalDate expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        /**
         * Can be called more than once; each call creates a new Member from the builder's current
         * values, so later setter calls affect only later builds.
         */
        public Member build() {
            return new Member(firstName, lastName, email, membershipNumber, tierLevel, totalPoints, segments, expiryDate);
        }

        /**
         * Shows unset reference fields as null and unset counts as 0.
         */
        public String toString() {
            return "Member.MemberBuilder(firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", membershipNumber=" + this.membershipNumber + ", tierLevel=" + this.tierLevel + ", totalPoints=" + this.totalPoints + ", segments=" + this.segments + ", expiryDate=" + this.expiryDate + ")";
        }
    }
}
