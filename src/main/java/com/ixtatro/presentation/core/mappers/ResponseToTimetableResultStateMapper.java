/*
 * Builds the timetable result screen state from a schedules response paired with the current
 * filter. The filter picks the direction, departure or return, and the selected date. That
 * direction's flights are narrowed to those operating on the date for the flight list, while the
 * unfiltered direction list drives the row of date items. When the direction has no flights, the
 * date row is instead seven days without flights centred on the requested date. Each Rx stream
 * here runs synchronously through blockingGet.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Timetable;
import com.ixtatro.domain.core.pojo.TimetableFilter;
import com.ixtatro.domain.core.pojo.TimetableFlight;
import com.ixtatro.domain.core.pojo.TimetableFlightFrequency;
import com.ixtatro.domain.core.responses.network.GetSchedulesResponse;
import com.ixtatro.presentation.core.models.TimetableDateItemModel;
import com.ixtatro.presentation.timetable.result.TimetableResultState;
import com.ixtatro.presentation.utils.calendar.CalendarHelper;
import com.ixtatro.presentation.utils.strings.StringErrorHelper;
import com.ixtatro.utils.ObjectUtils;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.joda.time.LocalDate;

public class ResponseToTimetableResultStateMapper
        extends BaseMapper<ResponseToTimetableResultStateMapper.ResponseAndFilter, TimetableResultState>
{
    private final StringErrorHelper stringErrorHelper;
    private final TimetableFlightToModelMapper timetableFlightMapper;
    private final CalendarHelper calendarHelper;

    public ResponseToTimetableResultStateMapper(StringErrorHelper stringErrorHelper,
                                                TimetableFlightToModelMapper timetableFlightMapper, CalendarHelper calendarHelper)
    {
        this.stringErrorHelper = stringErrorHelper;
        this.timetableFlightMapper = timetableFlightMapper;
        this.calendarHelper = calendarHelper;
    }

    /**
     * Keeps only flights whose operatesOn returns true for the date; blockingGet returns the
     * collected list synchronously.
     */
    private static List<TimetableFlight> filterFlightsByDate(List<TimetableFlight> flights, final LocalDate date)
    {
        return Observable.fromIterable(flights)
                .filter(f -> f.operatesOn(date)) // filter flights that do not operate at the given date
                .toList().blockingGet();
    }

    @Override
    protected TimetableResultState doMap(ResponseAndFilter responseAndFilter)
    {
        return buildResultState(responseAndFilter.response, responseAndFilter.filter);
    }

    private TimetableResultState buildResultState(GetSchedulesResponse response, TimetableFilter filter)
    {
        Timetable timetable = response.getTimetableOptional().getValue();
        TimetableResultState.TimetableResultStateBuilder builder = TimetableResultState.builder();
        builder.setSuccess(response.isSuccess() && timetable != null);
        builder.setTitle(stringErrorHelper.describeSchedulesError(response));
        builder.setMessage(stringErrorHelper.describeNetworkResponse(response));
        // The selected date and the flight list follow the same departure/return choice, so the
        // return tab pairs return flights with the selected return date.
        LocalDate selectedDate = filter.isDepartureSelected() ?
                filter.getSelectedDepartureDate() : filter.getSelectedReturnDate();
        List<TimetableFlight> list = timetable == null ? Collections.emptyList() :
                filter.isDepartureSelected() ? timetable.getDepartureFlights() : timetable.getReturnFlights();
        List<TimetableFlight> flights = filterFlightsByDate(list, selectedDate);
        // (used to build initial calendar, when flight list is empty:)
        LocalDate requestedDate = filter.isDepartureSelected() ? response.getRequest().getDepartureDate() :
                response.getRequest().getReturnDate();
        builder.setDepartureSelected(filter.isDepartureSelected());
        builder.setShowTabs(response.getRequest().getReturnDate() != null);
        // Passes the direction's unfiltered list, so the date row covers all returned days and not
        // just the selected one.
        builder.setDateItemModels(buildDateItems(response.getRequest().getLanguage(), requestedDate, list));
        builder.setFlightModels(timetableFlightMapper.mapList(flights));
        builder.setSelectedDate(selectedDate);
        // Flights count as not found only when the request succeeded with a timetable whose two
        // directions are both empty; a failed response sets success false instead.
        builder.setFlightsNotFound(response.isSuccess() && timetable != null &&
                timetable.getDepartureFlights().isEmpty() && timetable.getReturnFlights().isEmpty());
        return builder.build();
    }

    private List<TimetableDateItemModel> buildDateItems(String language, LocalDate startDate, List<TimetableFlight> flights)
    {

        if (flights.isEmpty())
        {
            if (startDate == null) logger.error("unreachable: requested date is null");
            // seven days around the requested date
            LocalDate date = startDate == null ? LocalDate.now() : startDate.minusDays(3);
            return Observable.range(0, 7)
                    .map(date::plusDays)
                    .map(d -> {
                        TimetableDateItemModel.TimetableDateItemModelBuilder b = TimetableDateItemModel.builder();
                        b.setWeekday(calendarHelper.getConfiguration(language).getWeekdayShortName(d));
                        b.setDay(String.valueOf(d.getDayOfMonth()));
                        b.setHasFlights(false);
                        b.setDate(d);
                        return b.build();
                    })
                    .toList().blockingGet();
        }

        // Marks each date on which any flight of the direction has a direct or multi-stop
        // frequency; dates with neither stay absent and read as false through isTrue.
        Map<LocalDate, Boolean> dateExists = new HashMap<>();
        for (TimetableFlight flight : flights)
        {
            for (TimetableFlightFrequency frequency : flight.getFrequencies())
            {
                boolean available = frequency.isDirectFlight() || frequency.isFlightWithStops();
                if (available) dateExists.put(frequency.getDate(), true);
            }
        }
        // Only the first flight's frequencies decide which days appear, while dateExists, built
        // from all flights, sets hasFlights for each day; the empty case returned earlier, so
        // get(0) has an element.
        return Observable.fromIterable(flights.get(0).getFrequencies())
                .map(frequency -> {
                    TimetableDateItemModel.TimetableDateItemModelBuilder b = TimetableDateItemModel.builder();
                    b.setWeekday(calendarHelper.getConfiguration(language).getWeekdayShortName(frequency.getDate()));
                    b.setDay(frequency.getDay());
                    b.setHasFlights(ObjectUtils.isTrue(dateExists.get(frequency.getDate())));
                    b.setDate(frequency.getDate());
                    return b.build();
                }).toList().blockingGet();
    }

    @Value
    @Builder
    public static class ResponseAndFilter
    {
        @NonNull GetSchedulesResponse response;
        @NonNull TimetableFilter filter;
    }
}
