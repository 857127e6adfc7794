/*
 * Keeps the booking search parameters in memory, starting from one adult in economy class who
 * departs today, with no airports, no return date, no children and no infants.
 */
package com.ixtatro.data.repositories.booking;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.booking.BookingRepository;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.types.FlightClass;

import org.joda.time.LocalDate;

public class BookingDataRepository extends ValueInMemoryRepository<BookingParameters> implements BookingRepository {

    @Override
    protected BookingParameters initialValue() {
        // This runs from the base class field initializer, before this subclass is constructed, so
        // it must not read subclass fields; the start date is taken from the day that runs.
        return BookingParameters.builder()
            .setFlightClass(FlightClass.ECONOMY)
            .setFromAirport(null)
            .setToAirport(null)
            .setStartDate(LocalDate.now())
            .setEndDate(null)
            .setAdultsNumber(1)
            .setChildrenNumber(0)
            .setInfantsNumber(0)
            .build();
    }

}
