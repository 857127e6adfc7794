/*
 * Exposes the supported language list as an Observable; fromCallable defers the LocalizationUtils
 * call until subscription and runs it again for each subscriber, emitting one list and then
 * completing.
 */
package com.ixtatro.data.repositories.localization;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.localization.LanguagesRepository;

import io.reactivex.Observable;

import java.util.List;

public class LanguagesDataRepository
        implements LanguagesRepository {

    @Override
    public Observable<List<Language>> observeLanguages() {
        return Observable
                .fromCallable(LocalizationUtils::getSupportedLanguages);
    }
}
