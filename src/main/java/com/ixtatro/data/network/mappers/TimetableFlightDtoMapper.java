/*
 * Turns one timetable flight DTO into a TimetableFlight. Frequencies from the DTO's details are
 * converted one by one, each date parsed by the injected DomainDateHelper. The flight numbers, the
 * legs (mapped by the injected TimetableFlightLegDtoMapper) and the summary values from the
 * details' thumbnail are then set on the builder.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.TimetableFlightDto;
import com.ixtatro.data.network.dto.TimetableFlightFrequencyDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.TimetableFlight;
import com.ixtatro.domain.core.pojo.TimetableFlightFrequency;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class TimetableFlightDtoMapper extends BaseMapper<TimetableFlightDto, TimetableFlight> {

    private final DomainDateHelper dateHelper;

    private final TimetableFlightLegDtoMapper legMapper;

    public TimetableFlightDtoMapper(DomainDateHelper dateHelper, TimetableFlightLegDtoMapper legMapper) {
        this.dateHelper = dateHelper;
        this.legMapper = legMapper;
    }

    @Override
    protected TimetableFlight doMap(TimetableFlightDto dto) {
        // A fresh list collects the parsed frequencies; when details or their frequencies are
        // absent it stays empty rather than null.
        List<TimetableFlightFrequency> frequencies = new ArrayList<>();
        if (dto.getDetails() != null && dto.getDetails().getFrequencies() != null) {
            for (TimetableFlightFrequencyDto frequencyDto : dto.getDetails().getFrequencies()) {
                // Both flags go through ObjectUtils.isTrue into primitive booleans, and they are
                // read before the date check.
                boolean isDirectFlight = ObjectUtils.isTrue(frequencyDto.getIsDirectFlight());
                boolean isFlightWithStops = ObjectUtils.isTrue(frequencyDto.getIsFlightWithStops());
                LocalDate date = dateHelper.parseDate(frequencyDto.getFormattedDate());
                // Frequencies whose date cannot be parsed are skipped
                if (date != null) {
                    TimetableFlightFrequency.TimetableFlightFrequencyBuilder frequencyBuilder = TimetableFlightFrequency.builder();
                    frequencyBuilder.date(date);
                    frequencyBuilder.isDirectFlight(isDirectFlight);
                    frequencyBuilder.isFlightWithStops(isFlightWithStops);
                    // day and weekDay are copied from the DTO as given rather than derived from
                    // the parsed date.
                    frequencyBuilder.day(frequencyDto.getDay());
                    frequencyBuilder.weekDay(frequencyDto.getWeekDay());
                    // DTO order is kept: with three frequencies where the second date fails to
                    // parse, the list holds the first and third.
                    frequencies.add(frequencyBuilder.build());
                }
            }
        }
        TimetableFlight.TimetableFlightBuilder flightBuilder = TimetableFlight.builder();
        flightBuilder.flightNumbers(dto.getDetails().getFlightNumbers());
        // Legs go through the leg mapper's mapList, and that mapper in turn converts each leg's
        // airports.
        flightBuilder.legs(legMapper.mapList(dto.getLegs()));
        flightBuilder.frequencies(frequencies);
        // Stops and diffDates come from the thumbnail through intOrZero, while total time and the
        // from and to times are copied unchanged.
        flightBuilder.stops(ObjectUtils.intOrZero(dto.getDetails().getThumbnail().getStops()));
        flightBuilder.totalTime(dto.getDetails().getThumbnail().getTotalTime());
        flightBuilder.departureTime(dto.getDetails().getThumbnail().getFrom().getTime());
        flightBuilder.arrivalTime(dto.getDetails().getThumbnail().getTo().getTime());
        flightBuilder.diffDates(ObjectUtils.intOrZero(dto.getDetails().getThumbnail().getTo().getDiffDates()));
        return flightBuilder.build();
    }
}
