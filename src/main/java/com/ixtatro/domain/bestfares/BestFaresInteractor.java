/*
 * Builds fare-date and banner requests and sends them through BestFaresRepository. Fare dates turn
 * every access token emission into one request for the given airports and seat count. Banners
 * combine the access token, the default language code and the current region code. Once all three
 * have emitted, a new request is sent whenever any of them emits again.
 */
package com.ixtatro.domain.bestfares;

import com.ixtatro.data.repositories.bestfares.BestFaresDataRepository;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.location.regions.CurrentRegionDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.requests.network.GetBannersByRegionRequest;
import com.ixtatro.domain.core.requests.network.GetFaresDatesRequest;
import com.ixtatro.domain.core.responses.network.GetBannersByRegionResponse;
import com.ixtatro.domain.core.responses.network.GetFaresDatesResponse;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.location.regions.CurrentRegionRepository;
import com.ixtatro.domain.tokens.TokensRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BestFaresInteractor {

    /**
     * Held as domain interfaces; the constructor takes the data implementations.
     */
    private final CurrentLanguageRepository languageRepository;
    private final CurrentRegionRepository regionRepository;
    private final BestFaresRepository bestFaresRepository;
    private final TokensRepository tokensRepository;

    public BestFaresInteractor(CurrentLanguageDataRepository languageRepository,
                               CurrentRegionDataRepository regionRepository,
                               BestFaresDataRepository bestFaresRepository,
                               TokensDataRepository tokensRepository) {
        this.languageRepository = languageRepository;
        this.regionRepository = regionRepository;
        this.bestFaresRepository = bestFaresRepository;
        this.tokensRepository = tokensRepository;
    }

    public Observable<GetFaresDatesResponse> getFaresDates(Airport fromAirport,
                                                           Airport toAirport,
                                                           int passengerCount) {
        // With no observeOn here, the repository call runs on whichever scheduler the token stream
        // emits on. passengerCount goes into numberOfSeats unchanged.
        return tokensRepository.getAccessToken()
                .map(partnerToken -> GetFaresDatesRequest.builder()
                        .partnerToken(partnerToken)
                        .fromAirport(fromAirport)
                        .toAirport(toAirport)
                        .numberOfSeats(passengerCount)
                        .build())
                .flatMap((Function<GetFaresDatesRequest, Observable<GetFaresDatesResponse>>)
                        bestFaresRepository::getFaresDates);
    }

    public Observable<GetBannersByRegionResponse> getBannersByRegion() {
        // distinctUntilChanged compares region codes, not Region objects. A new Region with the
        // same code as the last one, say two emissions both with code X, therefore triggers no
        // second banner request. Language emissions are not filtered this way, so each one
        // refetches. The repository call runs on the io scheduler.
        return Observable.combineLatest(tokensRepository.getAccessToken(),
                languageRepository.observeDefaultLanguage().map(Language::getCode),
                regionRepository.getCurrentRegion().map(Region::getCode).distinctUntilChanged(),
                (partnerToken, languageCode, regionCode) -> GetBannersByRegionRequest.builder()
                        .partnerToken(partnerToken)
                        .language(languageCode)
                        .regionCode(regionCode)
                        .build())
                .observeOn(Schedulers.io())
                .flatMap((Function<GetBannersByRegionRequest, Observable<GetBannersByRegionResponse>>)
                        bestFaresRepository::getBannersByRegion);
    }

}
