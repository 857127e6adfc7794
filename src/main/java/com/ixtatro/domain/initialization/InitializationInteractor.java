/*
 * Prepares start-up state by building location requests from the current access token and default
 * language code, then fetching the region and airport for them. It saves the region, copies the
 * airport into the booking parameters, reads the flight subscription count, and moves a membership
 * number from a legacy preferences key. initialize joins these four streams into one and emits
 * true once each has produced a value, and again whenever any of them emits later. The region and
 * airport streams each subscribe to the token and language sources separately, so each builds and
 * sends its own request.
 */
package com.ixtatro.domain.initialization;

import android.content.SharedPreferences;

import com.ixtatro.data.repositories.booking.BookingDataRepository;
import com.ixtatro.data.repositories.flightstatus.FlightSubscriptionDataRepository;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.location.LocationDataRepository;
import com.ixtatro.data.repositories.location.regions.CurrentRegionDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.booking.BookingRepository;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.requests.network.core.LocationRequest;
import com.ixtatro.domain.flightstatus.FlightSubscriptionRepository;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.location.LocationRepository;
import com.ixtatro.domain.location.regions.CurrentRegionRepository;
import com.ixtatro.domain.tokens.TokensRepository;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InitializationInteractor {
    private final Logger logger = LoggerFactory.getLogger(this.toString());

    private final TokensRepository tokensRepository;

    private final LocationRepository locationRepository;

    private final CurrentLanguageRepository languageRepository;

    private final CurrentRegionRepository regionRepository;

    private final BookingRepository bookingRepository;

    private final FlightSubscriptionRepository flightSubscriptionRepository;

    private final SharedPreferences preferences;

    public InitializationInteractor(final TokensDataRepository tokensRepository,
                                    final LocationDataRepository locationRepository,
                                    final CurrentLanguageDataRepository languageRepository,
                                    final CurrentRegionDataRepository regionRepository,
                                    final BookingDataRepository bookingRepository,
                                    final AuthorizationInteractor authorizationInteractor,
                                    final FlightSubscriptionDataRepository flightSubscriptionRepository,
                                    final SharedPreferences preferences) {
        this.tokensRepository = tokensRepository;
        this.locationRepository = locationRepository;
        this.languageRepository = languageRepository;
        this.regionRepository = regionRepository;
        this.bookingRepository = bookingRepository;
        this.flightSubscriptionRepository = flightSubscriptionRepository;

        this.preferences = preferences;
    }

    // Moves a membership number stored under the legacy key to the current key
    private Observable<Boolean> migrateMembershipNumber() {
        // Deferred with fromCallable, so preferences are read and rewritten only on subscription.
        // It emits a single value: true if the legacy key existed and was moved, false otherwise.
        // The remove and the put share one editor, so apply stores both changes together; apply
        // changes memory at once and writes to disk in the background.
        return Observable.fromCallable(() -> {
            if (preferences.contains("NcMemNumber")) {
                final String membershipNumber = preferences.getString("NcMemNumber", "");
                preferences.edit().remove("NcMemNumber").putString("KEY_MEMBERSHIP_NUMBER", membershipNumber).apply();

                logger.debug("successfully migrated");
                return true;
            }
            return false;
        });
    }

    private Observable<Integer> observeFlightSubscription() {
        return this.flightSubscriptionRepository.observeSubscriptionCount();
    }

    /**
     * A new request is built each time the token or the language code emits, once both have
     * emitted at least once. observeOn moves the lookup and the save onto the io scheduler.
     * flatMap keeps earlier lookups running when a newer request arrives, so results can
     * interleave. Each result, present or empty, goes through saveOptionalRegion, and what that
     * call returns is emitted.
     */
    public Observable<Optional<Region>> observeRegion() {
        return Observable.combineLatest(this.tokensRepository.getAccessToken(), this.languageRepository.observeDefaultLanguage()
                .map(Language::getCode), (token, languageCode) -> {
            LocationRequest.LocationRequestBuilder requestBuilder = LocationRequest.builder();
            requestBuilder.partnerToken(token);
            requestBuilder.language(languageCode);
            return requestBuilder.build();
        }).observeOn(Schedulers.io())
                .flatMap(this.locationRepository::observeRegion)
                .doOnNext(region -> logger.debug("initialize region: " + region))
                .flatMap(this.regionRepository::saveOptionalRegion);
    }

    /**
     * combineLatest emits nothing until all four sources have emitted, so a source that never
     * emits holds back completion of initialization, and an error from any source ends the
     * combined stream. The combined values are ignored.
     */
    public Observable<Boolean> initialize() {
        return Observable.combineLatest(observeRegion(), observeAirport(), observeFlightSubscription(), migrateMembershipNumber(), (region, airport, subscriptionCount, migrated) -> true);
    }

    /**
     * Requests are built as in observeRegion; each airport result then passes through
     * updateBookingAirport, which emits that same result after possibly changing the booking
     * parameters.
     */
    public Observable<Optional<Airport>> observeAirport() {
        return Observable.combineLatest(this.tokensRepository.getAccessToken(), this.languageRepository.observeDefaultLanguage()
                .map(Language::getCode), (token, languageCode) -> {
            LocationRequest.LocationRequestBuilder requestBuilder = LocationRequest.builder();
            requestBuilder.partnerToken(token);
            requestBuilder.language(languageCode);
            return requestBuilder.build();
        }).observeOn(Schedulers.io())
                .flatMap(this.locationRepository::observeAirport)
                .doOnNext(airport -> logger.debug("initialize airport: " + airport))
                .flatMap(this::updateBookingAirport);
    }

    /**
     * Reads the current booking parameters once with take(1), then applies the change inside
     * fromCallable. The from airport is set when none is stored, or when the stored one has the
     * same IATA code as the located airport. For example, a stored airport whose code matches is
     * replaced by the new Airport object, while one with a different code is kept. An empty result
     * leaves the parameters alone, and the given airport is emitted unchanged in every case.
     */
    private Observable<Optional<Airport>> updateBookingAirport(final Optional<Airport> airport) {
        return this.bookingRepository.observeValue().take(1)
                .flatMap(parameters -> Observable.fromCallable(() -> {
                    if (airport.isPresent()) {
                        final Airport value = airport.getOrThrow();
                        if (parameters.getFromAirport() == null || parameters.getFromAirport().getIataCode().equals(value.getIataCode())) {
                            final BookingParameters.BookingParametersBuilder builder = parameters.toBuilder();
                            builder.setFromAirport(value);
                            final BookingParameters updatedParameters = builder.build();
                            this.bookingRepository.setValue(updatedParameters);
                        }
                    }
                    return airport;
                }));
    }
}
