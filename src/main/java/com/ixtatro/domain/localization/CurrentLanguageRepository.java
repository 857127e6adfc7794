/*
 * Contract for reading the current, saved and default language as streams, and for setting the
 * language from a code, either automatically or by user choice.
 */
package com.ixtatro.domain.localization;

import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

public interface CurrentLanguageRepository {
    Observable<Language> observeLanguage();

    Observable<Optional<Language>> observeOptionalLanguage();

    Observable<Language> observeDefaultLanguage();

    Observable<Language> updateUserLanguage(final String languageCode);

    Observable<Language> observeSavedLanguage();

    Observable<Language> updateAutoLanguage(final String languageCode);
}
