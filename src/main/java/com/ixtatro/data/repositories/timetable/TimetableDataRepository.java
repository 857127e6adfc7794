/*
 * Serves timetable data. It keeps the current timetable search parameters in memory, starting from
 * today with the direct-flight restriction off, and it fetches schedules from the network service.
 * fetchSchedules turns a request into the service's argument list and maps the returned DTO into a
 * GetSchedulesResponse. Any stream error is turned into a failed response instead of an error
 * signal.
 */
package com.ixtatro.data.repositories.timetable;

import com.ixtatro.data.network.mappers.TimetableDtoMapper;
import com.ixtatro.data.network.services.TimetableNetworkService;
import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.domain.core.requests.network.GetSchedulesRequest;
import com.ixtatro.domain.core.responses.network.GetSchedulesResponse;
import com.ixtatro.domain.timetable.TimetableRepository;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

import org.joda.time.LocalDate;

public class TimetableDataRepository extends ValueInMemoryRepository<TimetableParameters> implements TimetableRepository {
    private final DomainDateHelper domainDateHelper;

    private final TimetableNetworkService networkService;

    private final TimetableDtoMapper dtoMapper;

    public TimetableDataRepository(DomainDateHelper domainDateHelper, TimetableNetworkService networkService, TimetableDtoMapper dtoMapper) {
        this.domainDateHelper = domainDateHelper;
        this.networkService = networkService;
        this.dtoMapper = dtoMapper;
    }

    /**
     * Joda's LocalDate.now() takes the date in the default time zone, so the start date is the
     * device's current day.
     */
    @Override
    protected TimetableParameters initialValue() {
        return TimetableParameters.newBuilder()
                .setStartDate(LocalDate.now())
                .setOnlyDirectFlights(false)
                .build();
    }

    @Override
    public Observable<GetSchedulesResponse> fetchSchedules(GetSchedulesRequest request) {
        // A missing return date marks a one-way search, and the same flag decides whether the
        // return date is formatted or sent as null.
        final boolean departureOnly = request.getReturnDate() == null;
        // Only two codes are ever sent: "D" when the request asks for direct flights only,
        // otherwise "B".
        final String oneWayFlight = request.isOnlyDirectFlights() ? "D" : "B";
        // A network result becomes a response with success true that still carries the server's
        // own error flag, description and code. onErrorReturn catches any thrown error and emits
        // one response with success false, the throwable, null error fields and an empty
        // timetable, so subscribers get a value rather than onError.
        return networkService.getSchedules(
                departureOnly,
                request.getFromAirport().getIataCode(),
                request.getToAirport().getIataCode(),
                oneWayFlight,
                domainDateHelper.formatDate(request.getDepartureDate()),
                departureOnly ? null : domainDateHelper.formatDate(request.getReturnDate()),
                request.getLanguage(),
                request.getPartnerToken()
        ).map(getSchedulesDto -> GetSchedulesResponse.builder()
                .setSuccess(true)
                .setThrowable(null)
                .setHasError(getSchedulesDto.getHasError())
                .setErrorDescription(getSchedulesDto.getErrorDescription())
                .setErrorCode(getSchedulesDto.getErrorCode())
                .setRequest(request)
                .setTimetableOptional(dtoMapper.mapToOptional(getSchedulesDto.getTimetable()))
                .build()
        ).onErrorReturn(throwable -> GetSchedulesResponse.builder()
                .setSuccess(false)
                .setThrowable(throwable)
                .setHasError(null)
                .setErrorDescription(null)
                .setErrorCode(null)
                .setRequest(request)
                .setTimetableOptional(Optional.empty())
                .build()
        );
    }
}
