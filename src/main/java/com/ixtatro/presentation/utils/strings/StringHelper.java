package com.ixtatro.presentation.utils.strings;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.responses.network.ChangePasswordResponse;
import com.ixtatro.domain.core.responses.network.CheckAvailabilityResponse;
import com.ixtatro.domain.core.responses.network.ForgotPasswordResponse;
import com.ixtatro.domain.core.responses.network.StopoverCreateOrderResponse;
import com.ixtatro.domain.core.validation.ValidationError;

import kz.MobyDev.IxtaTro.R;

/**
 * Builder for {@link ValidationError} errors and operation result descriptions.
 */
public class StringHelper {

    /**
     * Describes {@link ValidationError} state.
     *
     * @param error {@link ValidationError} whose state should be described
     * @return description for specified {@link ValidationError}
     */
    public String describeValidationError(ValidationError error) {
        // error must not be null. Switching on a null enum throws NullPointerException.
        switch (error) {
            case EXCEEDED_MAX_PASSENGERS_NUMBER:
                return LocalizedStringUtils.getString(R.string.error_exceeded_max_passengers_number);

            case PASSWORDS_NOT_MATCHES:
                return LocalizedStringUtils.getString(R.string.passwords_not_matches);

            case NEW_PASSWORD_LENGTH:
                return LocalizedStringUtils.getString(R.string.new_password_length);

            case NEW_PASSWORD_UPPERCASE_LETTER:
                return LocalizedStringUtils.getString(R.string.new_password_1_uppercase_letter);

            case NEW_PASSWORD_LOWERCASE_LETTER:
                return LocalizedStringUtils.getString(R.string.new_password_1_lowercase_letter);

            case NEW_PASSWORD_DIGIT:
                return LocalizedStringUtils.getString(R.string.new_password_1_digit);

            case INVALID_MEMBERSHIP_NUMBER:
                return LocalizedStringUtils.getString(R.string.validate_membership_number);

            case INVALID_TICKET_NUMBER:
                return LocalizedStringUtils.getString(R.string.validate_ticket_number);

            case INVALID_FLIGHT_NUMBER:
                return LocalizedStringUtils.getString(R.string.validate_flight_number);

            // Arrival and departure flight numbers share one message.
            case INVALID_ARRIVAL_FLIGHT_NUMBER:
            case INVALID_DEPARTURE_FLIGHT_NUMBER:
                return LocalizedStringUtils.getString(R.string.validate_flight_number_with_prefix);

            case INVALID_BOOKING_REFERENCE:
                return LocalizedStringUtils.getString(R.string.validate_booking_reference);

            case INVALID_EMAIL:
                return LocalizedStringUtils.getString(R.string.validate_email);

            case INVALID_FIRST_NAME:
                return LocalizedStringUtils.getString(R.string.validate_first_name);

            case INVALID_LAST_NAME:
                return LocalizedStringUtils.getString(R.string.validate_last_name);

            case PASSENGERS_COUNT_NOT_MATCHES_ROOMS_CAPACITY:
                return LocalizedStringUtils.getString(R.string.passengers_count_not_matches_rooms_capacity);

            // Unmapped constants return error.toString() instead of localized text. A new constant
            // needs its own case to be shown translated.
            default:
                return error.toString();

        }
    }

    /**
     * Describes password recovery success.
     *
     * @param forgotPasswordResponse response, which should contain succes info
     * @return password recovery success description
     */
    public String describePasswordRecoverySuccess(ForgotPasswordResponse forgotPasswordResponse) {
        // The response is not read. The same success text is always returned.
        return LocalizedStringUtils.getString(R.string.password_recover_success);
    }

    /**
     * Describes password change success.
     *
     * @param changePasswordResponse response, which should contain succes info
     * @return password change success description
     */
    public String describePasswordChangeSuccess(ChangePasswordResponse changePasswordResponse) {
        // The response is not read. The same success text is always returned.
        return LocalizedStringUtils.getString(R.string.password_change_success);
    }

    /**
     * Describes check availability success.
     *
     * @param checkAvailabilityResponse response, which should contain success info
     * @return check availability success title
     */
    public String describeAvailabilitySuccess(CheckAvailabilityResponse checkAvailabilityResponse) {
        // Returns the my_upgrade title, the same string used for WebInfoType.MY_UPGRADE.
        return LocalizedStringUtils.getString(R.string.my_upgrade);
    }

    /**
     * Describes terms title.
     *
     * @param stopoverCreateOrderResponse {@link StopoverCreateOrderResponse} whose terms are to be described.
     * @return terms title
     */
    public String describeTermsTitle(StopoverCreateOrderResponse stopoverCreateOrderResponse) {
        // Same string as the TERMS_AND_CONDITIONS web info title.
        return LocalizedStringUtils.getString(R.string.terms_and_conditions);
    }
}
