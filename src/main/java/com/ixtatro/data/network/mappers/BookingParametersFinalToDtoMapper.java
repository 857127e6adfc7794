/*
 * Flattens the final booking search parameters into the request DTO. Airports shrink to IATA
 * codes, dates become strings through DomainDateHelper, and the flight class becomes its toString
 * value; the rest is copied field for field.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.BookingParametersDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.BookingParametersFinal;
import com.ixtatro.domain.core.types.FlightClass;
import com.ixtatro.domain.utils.DomainDateHelper;

import org.joda.time.LocalDate;

public class BookingParametersFinalToDtoMapper extends BaseMapper<BookingParametersFinal, BookingParametersDto> {
    private final DomainDateHelper dateHelper;

    public BookingParametersFinalToDtoMapper(DomainDateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    @Override
    protected BookingParametersDto doMap(BookingParametersFinal from) {
        // The flight class and both airports are dereferenced without checks, so each must be
        // non-null or mapping ends in NullPointerException; either date may be null.
        FlightClass flightClass = from.getFlightClass();
        Airport fromAirport = from.getFromAirport();
        Airport toAirport = from.getToAirport();
        LocalDate startDate = from.getStartDate();
        LocalDate endDate = from.getEndDate();

        // Round trip is derived, not stored: a null end date gives isRoundTrip false with
        // returnFlightDate set to formatNullableDate(null), and any end date makes it true.
        return BookingParametersDto.builder()
                .flightClass(flightClass.toString())
                .originCode(fromAirport.getIataCode())
                .destinationCode(toAirport.getIataCode())
                .flightDate(dateHelper.formatNullableDate(startDate))
                .returnFlightDate(dateHelper.formatNullableDate(endDate))
                .isRoundTrip(endDate != null)
                .numberOfAdults(from.getAdultsNumber())
                .numberOfChildren(from.getChildrenNumber())
                .numberOfInfants(from.getInfantsNumber())
                .datesAreFlexible(from.isDatesAreFlexible())
                .isDirectOnly(from.isDirectOnly())
                .promoCode(from.getPromoCode())
                .isKazakhstanResident(from.isKazakhstanResident())
                .language(from.getLanguage())
                .regionCode(from.getRegionCode())
                .membershipNumber(from.getMembershipNumber())
                .channelId(from.getChannelId())
                .agentId(from.getAgentId())
                .appVersion(from.getAppVersion())
                .build();
    }
}
