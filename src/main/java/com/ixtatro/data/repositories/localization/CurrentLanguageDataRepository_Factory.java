/*
 * Builds CurrentLanguageDataRepository for the injector from two providers held in fields. The
 * constructor and create only store the providers. Each get call asks both providers for an
 * instance and passes them to a new repository, so whether the two language sources are shared
 * depends on how those providers are scoped.
 */
package com.ixtatro.data.repositories.localization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLanguageDataRepository_Factory
        implements Factory<CurrentLanguageDataRepository> {

    private final Provider<AutoLanguageRepository> autoLanguageRepositoryProvider;
    private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;

    public CurrentLanguageDataRepository_Factory(
            Provider<AutoLanguageRepository> autoLanguageRepositoryProvider,
            Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
        this.autoLanguageRepositoryProvider = autoLanguageRepositoryProvider;
        this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    }

    public static CurrentLanguageDataRepository_Factory create(
            Provider<AutoLanguageRepository> autoLanguageRepositoryProvider,
            Provider<UserLanguageRepository> userLanguageRepositoryProvider) {
        return new CurrentLanguageDataRepository_Factory(
                autoLanguageRepositoryProvider,
                userLanguageRepositoryProvider
        );
    }

    /**
     * Provider results are passed in constructor order, automatic language first and user language
     * second; each call creates a separate repository.
     */
    @Override
    public CurrentLanguageDataRepository get() {
        return new CurrentLanguageDataRepository(
                autoLanguageRepositoryProvider.get(),
                userLanguageRepositoryProvider.get()
        );
    }
}
