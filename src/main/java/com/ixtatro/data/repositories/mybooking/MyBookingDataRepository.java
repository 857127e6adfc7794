/*
 * Keeps MyBookingParameters in memory through ValueInMemoryRepository, starting with an empty last
 * name and an empty booking reference.
 */
package com.ixtatro.data.repositories.mybooking;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.parameters.MyBookingParameters;
import com.ixtatro.domain.mybooking.MyBookingRepository;

public class MyBookingDataRepository extends ValueInMemoryRepository<MyBookingParameters> implements MyBookingRepository {

    @Override
    protected MyBookingParameters initialValue() {
        // Both fields start as empty strings rather than null, so callers can read them before any
        // real booking data is stored.
        return MyBookingParameters.builder()
                .setLastName("")
                .setBookingReference("")
                .build();
    }

}
