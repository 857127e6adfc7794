/*
 * Provides the list of available languages as a stream by forwarding to the languages repository,
 * which is held through its domain interface though built with the data implementation.
 */
package com.ixtatro.domain.localization;

import com.ixtatro.data.repositories.localization.LanguagesDataRepository;
import com.ixtatro.domain.core.pojo.Language;

import io.reactivex.Observable;

import java.util.List;

public class LanguagesInteractor {

    private final LanguagesRepository repository;

    public LanguagesInteractor(final LanguagesDataRepository repository) {
        this.repository = repository;
    }

    public Observable<List<Language>> observeLanguages() {
        return this.repository.observeLanguages();
    }
}
