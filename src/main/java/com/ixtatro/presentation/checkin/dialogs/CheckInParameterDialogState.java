/*
 * Immutable snapshot of which identification option is ticked. Lombok supplies the builder,
 * getters, toString and value-based equals and hashCode, and the class is Serializable.
 */
package com.ixtatro.presentation.checkin.dialogs;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@EqualsAndHashCode
final class CheckInParameterDialogState implements Serializable {

    private final boolean isBookingReferenceChecked;
    private final boolean isMembershipNumberChecked;
    private final boolean isTicketNumberChecked;

}
