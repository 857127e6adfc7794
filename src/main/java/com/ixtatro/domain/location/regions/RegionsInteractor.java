/*
 * Builds a regions request from the access token, the observed default language code and the
 * device-default language code, then fetches regions through the regions repository. The three
 * sources are merged with combineLatest, so no request is built until each has emitted. Each later
 * emission of the token or language stream builds a new request and starts another fetch.
 */
package com.ixtatro.domain.location.regions;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.location.regions.RegionsDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.requests.network.GetRegionsRequest;
import com.ixtatro.domain.core.responses.network.GetRegionsResponse;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.tokens.TokensRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class RegionsInteractor {

    private final CurrentLanguageRepository languageRepository;
    private final TokensRepository tokensRepository;
    private final RegionsRepository regionsRepository;

    public RegionsInteractor(CurrentLanguageDataRepository languageRepository,
                             TokensDataRepository tokensRepository,
                             RegionsDataRepository regionsRepository) {
        this.languageRepository = languageRepository;
        this.tokensRepository = tokensRepository;
        this.regionsRepository = regionsRepository;
    }

    /**
     * Each built request goes to fetchRegions after the switch to the io scheduler, and flatMap
     * keeps earlier fetches running, so responses from several requests can interleave.
     */
    public Observable<GetRegionsResponse> getRegions() {
        Observable<String> rxToken = tokensRepository.getAccessToken();
        Observable<String> rxLanguage = languageRepository.observeDefaultLanguage().map(Language::getCode);
        // fromCallable defers the LocalizationUtils call until subscription, and this source emits
        // a single code.
        Observable<String> rxDefaultLanguage = Observable
                .fromCallable(LocalizationUtils::getDefaultLanguage)
                .map(Language::getCode);

        // builds the regions request from the token and both language codes
        return Observable.combineLatest(rxToken, rxLanguage, rxDefaultLanguage,
                ((token, language, defaultLanguage) -> GetRegionsRequest.builder()
                        .partnerToken(token)
                        .language(language)
                        .defaultLanguage(defaultLanguage)
                        .build())
        ).observeOn(Schedulers.io())
                .flatMap(regionsRepository::fetchRegions);
    }
}
