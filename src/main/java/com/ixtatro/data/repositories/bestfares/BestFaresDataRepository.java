/*
 * Loads fare dates and region banners from the best-fares network service and turns the DTOs into
 * domain responses. A fare-date lookup turns a stream error into a response with success false and
 * empty date lists. A banner lookup instead resubscribes to the network call after each error,
 * waiting three seconds each time with no attempt limit, so that stream ends only on success or
 * disposal. Banners are sorted by their order value before mapping.
 */
package com.ixtatro.data.repositories.bestfares;

import com.ixtatro.data.network.dto.BannerDto;
import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.mappers.BannerDtoMapper;
import com.ixtatro.data.network.services.BestFaresNetworkService;
import com.ixtatro.domain.bestfares.BestFaresRepository;
import com.ixtatro.domain.core.requests.network.GetBannersByRegionRequest;
import com.ixtatro.domain.core.requests.network.GetFaresDatesRequest;
import com.ixtatro.domain.core.responses.network.GetBannersByRegionResponse;
import com.ixtatro.domain.core.responses.network.GetFaresDatesResponse;
import com.ixtatro.domain.utils.DomainDateHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BestFaresDataRepository implements BestFaresRepository {

    /**
     * Object.toString gives the class name plus an identity hash, so each repository instance logs
     * under its own logger name.
     */
    private final Logger logger = LoggerFactory.getLogger(toString());
    private final DomainDateHelper dateHelper;
    private final BestFaresNetworkService networkService;
    private final BannerDtoMapper bannerDtoMapper;

    public BestFaresDataRepository(DomainDateHelper dateHelper, BestFaresNetworkService networkService, AirportDtoMapper airportDtoMapper, BannerDtoMapper bannerDtoMappper) {
        this.dateHelper = dateHelper;
        this.networkService = networkService;
        this.bannerDtoMapper = bannerDtoMappper;
    }

    @Override
    public Observable<GetFaresDatesResponse> getFaresDates(GetFaresDatesRequest request) {
        // Only the IATA codes of the request's airports are sent. If the DTO has no dates object,
        // null is passed to parseDates for both lists, and whatever parseDates returns for null
        // becomes the date list.
        return networkService.getFaresDates(
                request.getFromAirport().getIataCode(),
                request.getToAirport().getIataCode(),
                request.getNumberOfSeats(),
                request.getPartnerToken()
        )
                .map(simpleFaresDatesResponseDto -> GetFaresDatesResponse.builder()
                        .setSuccess(true)
                        .setThrowable(null)
                        .setHasError(simpleFaresDatesResponseDto.getHasError())
                        .setErrorDescription(simpleFaresDatesResponseDto.getErrorDescription())
                        .setErrorCode(simpleFaresDatesResponseDto.getErrorCode())
                        .setRequest(request)
                        .setDepartureDates(
                                dateHelper.parseDates(
                                        simpleFaresDatesResponseDto.getDates() == null ? null
                                                : simpleFaresDatesResponseDto.getDates().getDepartureDates()
                                )
                        )
                        .setReturnDates(
                                dateHelper.parseDates(
                                        simpleFaresDatesResponseDto.getDates() == null ? null
                                                : simpleFaresDatesResponseDto.getDates().getReturnDates()
                        )
                                )
                        .build())
                .onErrorReturn(throwable -> GetFaresDatesResponse.builder()
                        .setSuccess(false)
                        .setThrowable(throwable)
                        .setHasError(null)
                        .setErrorDescription(null)
                        .setErrorCode(null)
                        .setRequest(request)
                        .setDepartureDates(Collections.emptyList())
                        .setReturnDates(Collections.emptyList())
                        .build()
                );
    }

    @Override
    public Observable<GetBannersByRegionResponse> getBannersByRegion(GetBannersByRegionRequest request) {
        // There is no onErrorReturn here, because the retry absorbs network errors. Since compose
        // comes before map, only the network call is retried; an exception thrown while sorting or
        // mapping still reaches the subscriber as onError.
        return networkService.getBannersByRegion(
                request.getRegionCode(),
                request.getLanguage(),
                request.getPartnerToken()
        )
                .compose(retryTransformer())
                .map(simpleBannersResponseDto -> GetBannersByRegionResponse.builder()
                        .setSuccess(true)
                        .setThrowable(null)
                        .setHasError(simpleBannersResponseDto.getHasError())
                        .setErrorDescription(simpleBannersResponseDto.getErrorDescription())
                        .setErrorCode(simpleBannersResponseDto.getErrorCode())
                        .setRequest(request)
                        .setBanners(bannerDtoMapper.mapList(sortBannersByOrder(simpleBannersResponseDto.getBanners())))
                        .build());
    }

    /**
     * Sorts the DTO's own list in place, ascending by order, and returns it: orders 3, 1, 2 become
     * 1, 2, 3. Collections.sort is stable, so banners with equal order keep their incoming order.
     * A null list stays null.
     */
    private List<BannerDto> sortBannersByOrder(List<BannerDto> banners) {
        if (banners == null) {
            return null;
        }
        Collections.sort(banners, (bla, bla2) -> Integer.compare(bla.getOrder(), bla2.getOrder()));
        return banners;
    }

    private <U> ObservableTransformer<U, U> retryTransformer() {
        return observable -> withRetry(observable);
    }

    // Retries without limit, waiting a fixed delay before each new attempt.
    private <U> Observable<U> withRetry(Observable<U> observable) {
        return observable
                .retryWhen(this::retryDelays);
    }

    /**
     * retryWhen passes each error here. The error is logged twice (type name, then stack trace),
     * mapped to a delay and turned into a timer, and the timer's single emission makes retryWhen
     * resubscribe.
     */
    private Observable<Long> retryDelays(Observable<Throwable> errors) {
        return errors
                .doOnNext(throwable -> logger.debug("infinite: try failed {}", throwable.getClass().getSimpleName()))
                .doOnNext(throwable -> logger.debug("try failed", throwable))
                .map(this::retryDelay)
                .doOnNext(delay -> logger.debug("infinite: next try will start in {} seconds", delay))
                .flatMap(this::timer);
    }

    /**
     * Every throwable gets the same 3 seconds, so attempts are spaced evenly with no backoff.
     */
    private long retryDelay(Throwable throwable) {
        return 3;
    }

    /**
     * The timer emits once on the computation scheduler, so the retried subscription starts on
     * that scheduler's thread.
     */
    private Observable<Long> timer(long delay) {
        return Observable.timer(delay, TimeUnit.SECONDS, Schedulers.computation());
    }
}
