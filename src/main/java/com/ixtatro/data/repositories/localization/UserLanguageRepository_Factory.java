/*
 * Supplies UserLanguageRepository to the injector from a preferences provider and a converter
 * provider stored at construction. The static create is a plain wrapper around the constructor.
 * Each get call resolves both providers and passes them to a new repository.
 */
package com.ixtatro.data.repositories.localization;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLanguageRepository_Factory
        implements Factory<UserLanguageRepository> {

    private final Provider<RxSharedPreferences> preferencesProvider;
    private final Provider<LanguageConverter> converterProvider;

    public UserLanguageRepository_Factory(
            Provider<RxSharedPreferences> preferencesProvider,
            Provider<LanguageConverter> converterProvider) {
        this.preferencesProvider = preferencesProvider;
        this.converterProvider = converterProvider;
    }

    public static UserLanguageRepository_Factory create(
            Provider<RxSharedPreferences> preferencesProvider,
            Provider<LanguageConverter> converterProvider) {
        return new UserLanguageRepository_Factory(preferencesProvider, converterProvider);
    }

    /**
     * Each call yields a separate repository object, built from whatever the two providers return
     * at that moment.
     */
    @Override
    public UserLanguageRepository get() {
        return new UserLanguageRepository(
                preferencesProvider.get(),
                converterProvider.get()
        );
    }
}
