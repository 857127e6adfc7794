/*
 * Immutable check-in lookup: a last name plus one identifier whose kind is chosen by
 * parameterType, with all three identifier fields kept side by side. withValue copies the instance
 * into a builder, whose setValue writes the new value only into the field matching the current
 * type. isValid then checks the last name and that selected field.
 */
package com.ixtatro.domain.core.pojo.parameters;

import android.text.TextUtils;

import com.ixtatro.domain.core.types.CheckInParameterType;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder(toBuilder = true, setterPrefix = "set")
public final class CheckInParameters {
    public static final CheckInParameterType defaultParameterType = CheckInParameterType.BOOKING_REFERENCE;

    @NonNull private final String lastName;
    @NonNull private final String bookingReference;
    @NonNull private final String membershipNumber;
    @NonNull private final String ticketNumber;
    @NonNull private final CheckInParameterType parameterType;

    /**
     * Only the identifier chosen by parameterType counts; e.g. type MEMBERSHIP_NUMBER with a
     * non-empty lastName and membershipNumber is valid even if bookingReference is empty.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(lastName) || parameterType == null) {
            return false;
        }

        switch (parameterType) {
            case BOOKING_REFERENCE:
                return !TextUtils.isEmpty(bookingReference);

            case MEMBERSHIP_NUMBER:
                return !TextUtils.isEmpty(membershipNumber);

            case TICKET_NUMBER:
                return !TextUtils.isEmpty(ticketNumber);

            default:
                return false;
        }
    }

    public CheckInParameters withValue(String lastName, String value) {
        CheckInParameters.CheckInParametersBuilder builder = toBuilder();
        builder.setValue(lastName, value);
        return builder.build();
    }

    public static class CheckInParametersBuilder {
        // Stores the value in the field that matches the current parameter type.
        public CheckInParametersBuilder setValue(String lastName, String value) {
            this.lastName = lastName;

            // Fields not matching parameterType keep their previous value; with type TICKET_NUMBER
            // and value "123", only ticketNumber becomes "123".
            bookingReference = resolveValue(CheckInParameterType.BOOKING_REFERENCE, value, bookingReference);
            membershipNumber = resolveValue(CheckInParameterType.MEMBERSHIP_NUMBER, value, membershipNumber);
            ticketNumber = resolveValue(CheckInParameterType.TICKET_NUMBER, value, ticketNumber);

            return this;
        }

        private String resolveValue(CheckInParameterType type, String newValue, String previousValue) {
            return com.ixtatro.domain.utils.TextUtils.nullToEmpty(parameterType == type ? newValue : previousValue);
        }
    }

}
