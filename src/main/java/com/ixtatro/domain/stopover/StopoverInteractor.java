/*
 * Builds stopover network requests and keeps the stored StopoverParameters in step with their
 * results. Each request method uses combineLatest to join the access token, a language code and,
 * where needed, a region code or the stored parameters. It then builds a request, moves to the io
 * scheduler and hands the request to StopoverRepository. checkBookingReference and createOrder
 * validate a single snapshot of the parameters before sending, so a validation error ends the
 * stream without any request. checkBookingReference then writes a reset copy of the parameters
 * back.
 */
package com.ixtatro.domain.stopover;

import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.location.regions.CurrentRegionDataRepository;
import com.ixtatro.data.repositories.stopover.StopoverDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.core.mappers.StopoverParametersToOrderMapper;
import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.requests.network.CheckBookingReferenceRequest;
import com.ixtatro.domain.core.requests.network.GetHotelsRequest;
import com.ixtatro.domain.core.requests.network.GetPackagesRequest;
import com.ixtatro.domain.core.requests.network.StopoverCreateOrderRequest;
import com.ixtatro.domain.core.responses.network.CheckBookingReferenceResponse;
import com.ixtatro.domain.core.responses.network.GetHotelsResponse;
import com.ixtatro.domain.core.responses.network.GetPackagesResponse;
import com.ixtatro.domain.core.responses.network.StopoverCreateOrderResponse;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.location.regions.CurrentRegionRepository;
import com.ixtatro.domain.tokens.TokensRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class StopoverInteractor {
    private final CurrentLanguageRepository currentLanguageRepository;
    private final CurrentRegionRepository currentRegionRepository;
    /**
     * Supplies the partner token placed in every request built here.
     */
    private final TokensRepository tokensRepository;
    private final StopoverRepository stopoverRepository;
    /**
     * Turns validated parameters into the order body of StopoverCreateOrderRequest.
     */
    private final StopoverParametersToOrderMapper stopoverParametersToOrderMapper;
    private final InputFieldsValidator inputFieldsValidator;
    /**
     * Compares room capacity with passenger count before createOrder sends anything.
     */
    private final StopoverParametersValidator stopoverParametersValidator;

    public StopoverInteractor(InputFieldsValidator inputFieldsValidator,
                              CurrentLanguageDataRepository currentLanguageRepository,
                              CurrentRegionDataRepository currentRegionRepository,
                              TokensDataRepository tokensRepository,
                              StopoverDataRepository stopoverRepository,
                              StopoverParametersToOrderMapper stopoverParametersToOrderMapper,
                              StopoverParametersValidator stopoverParametersValidator) {
        this.inputFieldsValidator = inputFieldsValidator;
        this.currentLanguageRepository = currentLanguageRepository;
        this.currentRegionRepository = currentRegionRepository;
        this.tokensRepository = tokensRepository;
        this.stopoverRepository = stopoverRepository;
        this.stopoverParametersToOrderMapper = stopoverParametersToOrderMapper;
        this.stopoverParametersValidator = stopoverParametersValidator;
    }

    /**
     * combineLatest waits until the token, default language and stored parameters have each
     * emitted. After that it rebuilds the request whenever any of them emits again. flatMap keeps
     * earlier requests running, so one subscription can receive several responses. observeOn puts
     * the repository call on the io scheduler.
     */
    public Observable<GetHotelsResponse> getHotels() {
        return Observable.combineLatest(
                tokensRepository.getAccessToken(),
                currentLanguageRepository.observeDefaultLanguage().map(Language::getCode),
                getStopoverParameters(),
                (accessToken, languageCode, parameters) -> GetHotelsRequest.builder()
                        .partnerToken(accessToken)
                        .language(languageCode)
                        .stopoverPackage(parameters.getStopoverPackage())
                        .isPointToPoint(parameters.isPointToPoint())
                        .isPromotial(parameters.isPromotial())
                        .build()
        )
                .observeOn(Schedulers.io())
                .flatMap(stopoverRepository::getHotels);
    }

    /**
     * Uses observeChanges, unlike getStopoverParameters. checkBookingReference and createOrder
     * take only its first emission.
     */
    public Observable<StopoverParameters> observeStopoverParameters() {
        return stopoverRepository.observeChanges();
    }

    /**
     * getHotels combines this value, so each new parameters emission can trigger another hotels
     * request.
     */
    public Observable<StopoverParameters> getStopoverParameters() {
        return stopoverRepository.observeValue();
    }

    /**
     * Needs only the token and the default language, so stored parameters play no part. A new
     * token or language sends another request.
     */
    public Observable<GetPackagesResponse> getPackages() {
        return Observable.combineLatest(
                tokensRepository.getAccessToken(),
                currentLanguageRepository.observeDefaultLanguage().map(Language::getCode),
                (accessToken, languageCode) -> GetPackagesRequest.builder()
                        .partnerToken(accessToken)
                        .language(languageCode)
                        .build()
        )
                .observeOn(Schedulers.io())
                .flatMap(stopoverRepository::getPackages);
    }

    public Observable<StopoverParameters> setStopoverParameters(StopoverParameters stopoverParameters) {
        return stopoverRepository.updateValue(stopoverParameters);
    }

    /**
     * Uses the saved language, not the default one used for hotels and packages. After the
     * response arrives, the stored parameters are read once more. They are written back with the
     * response's propertiesOptional, no hotel, today as start date, no end date and an empty room
     * list. The response is emitted only after that write emits. The (Hotel) cast gives the null a
     * static type for setHotel.
     */
    public Observable<CheckBookingReferenceResponse> checkBookingReference() {
        // The parameters source completes after one validated value. Later token or language
        // emissions therefore reuse that snapshot without validating again.
        return Observable.combineLatest(
                tokensRepository.getAccessToken(),
                currentLanguageRepository.observeSavedLanguage().map(Language::getCode),
                observeStopoverParameters().take(1).flatMap(this::validateParameters),
                (accessToken, languageCode, parameters) -> CheckBookingReferenceRequest.builder()
                        .partnerToken(accessToken)
                        .language(languageCode)
                        .stopoverPackage(parameters.getStopoverPackage())
                        .bookingReference(parameters.getBookingReference())
                        .build()
        )
                .observeOn(Schedulers.io())
                .flatMap(stopoverRepository::checkBookingReference)
                .flatMap(checkBookingReferenceResponse ->
                        stopoverRepository
                                .observeChanges()
                                .take(1)
                                .map(parameters -> parameters.toBuilder()
                                        .setPropertiesOptional(checkBookingReferenceResponse.getPropertiesOptional())
                                        .setHotel((Hotel) null)
                                        .setStartDate(LocalDate.now())
                                        .setEndDate(null)
                                        .setRooms(new ArrayList<>())
                                        .build())
                                .flatMap(stopoverRepository::updateValue)
                                .map(parameters -> checkBookingReferenceResponse)
                );
    }

    /**
     * Replaces each value the flight validator emits with the same parameters. An error from
     * validateFlightSearch passes through, which stops checkBookingReference before any request.
     */
    public Observable<StopoverParameters> validateParameters(StopoverParameters stopoverParameters) {
        return inputFieldsValidator
                .validateFlightSearch(
                        stopoverParameters.getArrivalFlightNumber(),
                        stopoverParameters.getDepartureFlightNumber(),
                        stopoverParameters.getBookingReference(),
                        stopoverParameters.getEmail()
                )
                .map(ignore -> stopoverParameters);
    }

    /**
     * Checks the same four fields as validateParameters but returns the validator's error list
     * instead of the parameters.
     */
    public Observable<List<ValidationError>> getValidationErrors(StopoverParameters stopoverParameters) {
        return inputFieldsValidator.flightSearchErrors(
                stopoverParameters.getArrivalFlightNumber(),
                stopoverParameters.getDepartureFlightNumber(),
                stopoverParameters.getBookingReference(),
                stopoverParameters.getEmail()
        );
    }

    /**
     * A capacity mismatch reaches the subscriber as a ValidationException, and no order is sent.
     * For example, rooms of capacity 2 and 1 with three passengers pass. The empty room list left
     * by checkBookingReference gives capacity 0 and fails unless passengerCount is 0.
     */
    public Observable<StopoverCreateOrderResponse> createOrder() {
        // The mapper runs in the combiner, so a new token, language or region rebuilds the order
        // from the same validated snapshot and sends another request.
        return Observable.combineLatest(
                tokensRepository.getAccessToken(),
                currentLanguageRepository.observeSavedLanguage().map(Language::getCode),
                currentRegionRepository.getDefaultRegion().map(Region::getCode),
                observeStopoverParameters().take(1).flatMap(stopoverParametersValidator::validate),
                (accessToken, languageCode, regionCode, parameters) -> StopoverCreateOrderRequest
                        .builder()
                        .partnerToken(accessToken)
                        .language(languageCode)
                        .regionCode(regionCode)
                        .order(stopoverParametersToOrderMapper.map(parameters))
                        .build()
        )
                .observeOn(Schedulers.io())
                .flatMap(stopoverRepository::createOrder);
    }

}
