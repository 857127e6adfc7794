/*
 * Builds the check-in screen state from check-in parameters. The title, field header, hint,
 * displayed value and input filter are each chosen by the parameter type in a separate static
 * switch over the same type. Adding a type therefore means extending all five switches, and a type
 * a switch does not handle falls through to null. The last name is copied as is.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.types.CheckInParameterType;
import com.ixtatro.presentation.checkin.CheckInState;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterUtils;

import kz.MobyDev.IxtaTro.R;

public class CheckInParametersToStateMapper extends BaseMapper<CheckInParameters, CheckInState> {

    @Override
    protected CheckInState doMap(CheckInParameters params) {
        return CheckInState.builder()
                .setParameterType(titleOf(params.getParameterType()))
                .setLastName(params.getLastName())
                .setFieldHeader(placeholderFor(params.getParameterType()))
                .setFieldHint(helperTextFor(params.getParameterType()))
                .setFieldValue(valueFor(params))
                .setInputFilterHelper(filterFor(params.getParameterType()))
                .build();
    }

    private static String titleOf(CheckInParameterType type) {
        // Switching on a null type throws NullPointerException, so every parameter set must carry
        // a type.
        switch (type) {
            case TICKET_NUMBER:
                return LocalizedStringUtils.getString(R.string.e_ticket);
            case BOOKING_REFERENCE:
                return LocalizedStringUtils.getString(R.string.booking_reference);
            case MEMBERSHIP_NUMBER:
                return LocalizedStringUtils.getString(R.string.nomad_club_membership_number);
        }
        return null;
    }

    /**
     * For booking references the header reuses the booking_reference string. The other two types
     * get their own ticket_number and membership_number strings, unlike the titles.
     */
    private static String placeholderFor(CheckInParameterType type) {
        switch (type) {
            case BOOKING_REFERENCE:
                return LocalizedStringUtils.getString(R.string.booking_reference);

            case TICKET_NUMBER:
                return LocalizedStringUtils.getString(R.string.ticket_number);

            case MEMBERSHIP_NUMBER:
                return LocalizedStringUtils.getString(R.string.membership_number);
        }
        return null;
    }

    /**
     * Returns the shared static helpers held by InputFilterHelper, so every state built for the
     * same type refers to the same filter object.
     */
    private static InputFilterHelper filterFor(CheckInParameterType type) {
        switch (type) {
            case BOOKING_REFERENCE:
                return InputFilterHelper.bookingReferenceHelper;

            case TICKET_NUMBER:
                return InputFilterHelper.ticketNumberHelper;

            case MEMBERSHIP_NUMBER:
                return InputFilterHelper.membershipNumberHelper;
        }
        return null;
    }

    /**
     * There is no TICKET_NUMBER case here, so ticket-number states get a null hint.
     */
    private static String helperTextFor(CheckInParameterType type) {
        switch (type) {
            case BOOKING_REFERENCE:
                return LocalizedStringUtils.getString(R.string.your_booking_reference);

            case MEMBERSHIP_NUMBER:
                return LocalizedStringUtils.getString(R.string.membership_number);
        }
        return null;
    }

    /**
     * Only the ticket number is reformatted, through InputFilterUtils.formatTicketNumber, which is
     * the same formatting the claim-points screen applies. Booking references and membership
     * numbers are shown as stored.
     */
    private static String valueFor(CheckInParameters params) {
        switch (params.getParameterType()) {
            case BOOKING_REFERENCE:
                return params.getBookingReference();

            case MEMBERSHIP_NUMBER:
                return params.getMembershipNumber();

            case TICKET_NUMBER:
                return InputFilterUtils.formatTicketNumber(params.getTicketNumber());
        }
        return null;
    }

}
