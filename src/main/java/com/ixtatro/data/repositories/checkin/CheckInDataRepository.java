/*
 * Keeps the check-in form parameters in memory, starting with every text field empty and the
 * parameter type set to the default that CheckInParameters declares.
 */
package com.ixtatro.data.repositories.checkin;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.checkin.CheckInRepository;
import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;

public class CheckInDataRepository extends ValueInMemoryRepository<CheckInParameters> implements CheckInRepository {

    @Override
    protected CheckInParameters initialValue() {
        // Text fields start as empty strings, not null, so readers of the value get a string for
        // each of them.
        return CheckInParameters.builder()
            .setLastName("")
            .setBookingReference("")
            .setMembershipNumber("")
            .setTicketNumber("")
            .setParameterType(CheckInParameters.defaultParameterType)
            .build();
    }

}
