/*
 * Gives callers the current language as a required, optional or default value, and lets them set
 * it from a language code either automatically or by user choice. Each method forwards to the
 * language repository and returns its stream unchanged.
 */
package com.ixtatro.domain.localization;

import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public class CurrentLanguageInteractor {

    private final CurrentLanguageRepository repository;

    public CurrentLanguageInteractor(final CurrentLanguageDataRepository repository) {
        this.repository = repository;
    }

    public Observable<Optional<Language>> observeOptionalLanguage() {
        return this.repository.observeOptionalLanguage();
    }

    public Observable<Language> observeLanguage() {
        return this.repository.observeLanguage();
    }

    public Observable<Language> observeDefaultLanguage() {
        return this.repository.observeDefaultLanguage();
    }

    public Observable<Language> updateAutoLanguage(final String languageCode) {
        return this.repository.updateAutoLanguage(languageCode);
    }

    public Observable<Language> updateUserLanguage(final String languageCode) {
        return this.repository.updateUserLanguage(languageCode);
    }

}
