/*
 * Combines two language sources, an in-memory automatic language and a user choice kept as an
 * Optional, into the streams the domain layer reads. Each read passes through
 * distinctUntilChanged, so subscribers see only changes. The default language merges both sources
 * with LocalizationUtils.resolveLanguage. Each update looks a language up by code and writes it
 * into the matching source.
 */
package com.ixtatro.data.repositories.localization;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public class CurrentLanguageDataRepository
        implements CurrentLanguageRepository {

    private final AutoLanguageRepository autoLanguageRepository;
    private final UserLanguageRepository userLanguageRepository;

    public CurrentLanguageDataRepository(AutoLanguageRepository autoLanguageRepository,
                                         UserLanguageRepository userLanguageRepository) {
        this.autoLanguageRepository = autoLanguageRepository;
        this.userLanguageRepository = userLanguageRepository;
    }

    @Override
    public Observable<Language> observeLanguage() {
        return autoLanguageRepository
                .observeValue()
                .distinctUntilChanged();
    }

    @Override
    public Observable<Optional<Language>> observeOptionalLanguage() {
        return userLanguageRepository
                .observeValue()
                .distinctUntilChanged();
    }

    /**
     * combineLatest emits only after both sources have emitted at least once, then again whenever
     * either one changes, passing the latest automatic language and optional user language to
     * resolveLanguage.
     */
    @Override
    public Observable<Language> observeDefaultLanguage() {
        return Observable
                .combineLatest(
                        autoLanguageRepository.observeValue(),
                        userLanguageRepository.observeValue(),
                        LocalizationUtils::resolveLanguage
                )
                .distinctUntilChanged();
    }

    /**
     * Takes only the first resolved default language and then completes, so later language changes
     * are not delivered to this subscriber.
     */
    @Override
    public Observable<Language> observeSavedLanguage() {
        return observeDefaultLanguage()
                .firstElement()
                .toObservable();
    }

    @Override
    public Observable<Language> updateAutoLanguage(String code) {
        Language language = LocalizationUtils.findByCode(code);
        return autoLanguageRepository.updateValue(language);
    }

    /**
     * A code that findByCode does not recognise is written as an empty Optional; the emitted value
     * is unwrapped back to a Language with getOrThrow.
     */
    @Override
    public Observable<Language> updateUserLanguage(String code) {
        Language language = LocalizationUtils.findByCode(code);
        return userLanguageRepository
                .updateValue(Optional.ofNullable(language))
                .map(Optional::getOrThrow);
    }
}
