/*
 * Fetches airport lists for booking: all origins, and the destinations reachable from a given
 * airport. Both methods build a request from the current access token and default language code
 * plus the caller's interline and code-share flags, then pass it to the airports repository on the
 * io scheduler. Because the request comes from combineLatest, nothing is sent until both token and
 * language have emitted, and each later token or language triggers a new request and a new
 * response.
 */
package com.ixtatro.domain.location.airports;

import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.location.airports.AirportsDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.requests.network.GetAllOriginsRequest;
import com.ixtatro.domain.core.requests.network.GetAvailableDestinationsRequest;
import com.ixtatro.domain.core.responses.network.GetAllOriginsResponse;
import com.ixtatro.domain.core.responses.network.GetAvailableDestinationsResponse;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.tokens.TokensRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AirportsInteractor {

    private final CurrentLanguageRepository languageRepository;

    private final TokensRepository tokensRepository;

    private final AirportsRepository airportsRepository;

    public AirportsInteractor(final CurrentLanguageDataRepository languageRepository,
                              final TokensDataRepository tokensRepository,
                              final AirportsDataRepository airportsRepository) {
        this.languageRepository = languageRepository;
        this.tokensRepository = tokensRepository;
        this.airportsRepository = airportsRepository;
    }

    /**
     * The two flags are captured by the lambda and copied into every request built. flatMap lets
     * responses to earlier requests still arrive after a newer request has been sent.
     */
    public Observable<GetAllOriginsResponse> getAllOrigins(final boolean includeInterline, final boolean includeCodeShare) {
        return Observable.combineLatest(this.tokensRepository.getAccessToken(), this.languageRepository.observeDefaultLanguage()
                .map(Language::getCode), (token, languageCode) -> {
            GetAllOriginsRequest.GetAllOriginsRequestBuilder requestBuilder = GetAllOriginsRequest.builder();
            requestBuilder.partnerToken(token);
            requestBuilder.language(languageCode);
            requestBuilder.includeInterline(includeInterline);
            requestBuilder.includeCodeShare(includeCodeShare);
            return requestBuilder.build();
        }).observeOn(Schedulers.io())
                .flatMap(this.airportsRepository::getAllOrigins);
    }

    /**
     * Follows the same flow as getAllOrigins, with fromAirport placed in each request exactly as
     * the caller passed it.
     */
    public Observable<GetAvailableDestinationsResponse> getAvailableDestinations(final Airport fromAirport, final boolean includeInterline, final boolean includeCodeShare) {
        return Observable.combineLatest(this.tokensRepository.getAccessToken(), this.languageRepository.observeDefaultLanguage()
                .map(Language::getCode), (token, languageCode) -> {
            GetAvailableDestinationsRequest.GetAvailableDestinationsRequestBuilder requestBuilder = GetAvailableDestinationsRequest.builder();
            requestBuilder.partnerToken(token);
            requestBuilder.language(languageCode);
            requestBuilder.fromAirport(fromAirport);
            requestBuilder.includeInterline(includeInterline);
            requestBuilder.includeCodeShare(includeCodeShare);
            return requestBuilder.build();
        }).observeOn(Schedulers.io())
                .flatMap(this.airportsRepository::getAvailableDestinations);

    }
}
