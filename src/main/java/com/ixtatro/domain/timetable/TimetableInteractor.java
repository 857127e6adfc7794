/*
 * Builds schedule requests and exposes read, observe and save access to timetable parameters and
 * filters. It combines the access token, the default language's code and the stream of parameter
 * changes into one schedule request each time any of them emits. Each request then goes to the
 * timetable repository for fetching. The parameters and filter are held by their repositories;
 * this class only forwards to them and keeps no state of its own.
 */
package com.ixtatro.domain.timetable;

import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.timetable.TimetableDataRepository;
import com.ixtatro.data.repositories.timetable.TimetableFilterDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.TimetableFilter;
import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.domain.core.requests.network.GetSchedulesRequest;
import com.ixtatro.domain.core.responses.network.GetSchedulesResponse;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.tokens.TokensRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class TimetableInteractor {

    /**
     * Supplies the default language, whose code is put into each schedule request.
     */
    private final CurrentLanguageRepository languageRepository;

    /**
     * Supplies the access token that becomes the request's partner token.
     */
    private final TokensRepository tokensRepository;

    /**
     * Holds the timetable parameters and performs the schedule fetch for each built request.
     */
    private final TimetableRepository timetableRepository;

    private final TimetableFilterRepository timetableFilterRepository;

    /**
     * Takes the concrete data repositories but stores them only as their domain interfaces, so the
     * rest of the class depends on the interface methods alone.
     */
    public TimetableInteractor(CurrentLanguageDataRepository languageRepository,
                               TokensDataRepository tokensRepository,
                               TimetableDataRepository timetableRepository,
                               TimetableFilterDataRepository timetableFilterRepository) {
        this.languageRepository = languageRepository;
        this.tokensRepository = tokensRepository;
        this.timetableRepository = timetableRepository;
        this.timetableFilterRepository = timetableFilterRepository;
    }

    /**
     * Reads the parameters through observeValue, unlike getSchedules, which is driven by
     * observeChanges.
     */
    public Observable<TimetableParameters> getTimetableParameters() {
        return timetableRepository.observeValue();
    }

    /**
     * The parameters' start date becomes the request's departure date and the end date its return
     * date. No request is built until the token, language and parameter-change streams have each
     * emitted at least once.
     */
    public Observable<GetSchedulesResponse> getSchedules() {
        // combineLatest builds a request from the latest token, language and parameters whenever
        // any of them emits, once each source has emitted at least once.
        Observable<GetSchedulesRequest> getSchedulesRequestObservable = Observable.combineLatest(
                tokensRepository.getAccessToken(),
                languageRepository.observeDefaultLanguage().map(Language::getCode),
                getTimetableParametersUpdates(),
                (accessToken, languageCode, timetableParameters) -> GetSchedulesRequest.builder()
                        .partnerToken(accessToken)
                        .language(languageCode)
                        .fromAirport(timetableParameters.getFromAirport())
                        .toAirport(timetableParameters.getToAirport())
                        .onlyDirectFlights(timetableParameters.isOnlyDirectFlights())
                        .departureDate(timetableParameters.getStartDate())
                        .returnDate(timetableParameters.getEndDate())
                        .build());

        // subscribeOn moves the subscription to the three combined sources onto the io scheduler.
        // flatMap keeps earlier fetches running when a newer request arrives, so responses can
        // come back out of order.
        return getSchedulesRequestObservable
                .subscribeOn(Schedulers.io())
                .flatMap(timetableRepository::fetchSchedules);
    }

    /**
     * The schedule requests in getSchedules are driven by this stream, so each emission here can
     * lead to a new fetch.
     */
    public Observable<TimetableParameters> getTimetableParametersUpdates() {
        return timetableRepository.observeChanges();
    }

    /**
     * Returns the repository's update observable as is, so whether and when the save runs depends
     * on how the caller subscribes to it.
     */
    public Observable<TimetableParameters> saveTimetableParameters(TimetableParameters params) {
        return timetableRepository.updateValue(params);
    }

    public Observable<TimetableFilter> getTimetableFilterUpdates() {
        return timetableFilterRepository.observeChanges();
    }

    public Observable<TimetableFilter> getTimetableFilter() {
        return timetableFilterRepository.observeValue();
    }

    /**
     * Like saveTimetableParameters, this hands back the repository's update observable unchanged.
     */
    public Observable<TimetableFilter> saveTimetableFilter(TimetableFilter filter) {
        return timetableFilterRepository.updateValue(filter);
    }

}
