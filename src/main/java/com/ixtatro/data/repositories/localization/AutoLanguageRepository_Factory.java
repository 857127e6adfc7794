/*
 * Supplies AutoLanguageRepository objects to the injector: the static create returns one shared
 * factory, while get constructs a fresh repository on every call, so nothing is shared between
 * calls.
 */
package com.ixtatro.data.repositories.localization;

import dagger.internal.Factory;

public final class AutoLanguageRepository_Factory
        implements Factory<AutoLanguageRepository> {

    private static final AutoLanguageRepository_Factory
            INSTANCE = new AutoLanguageRepository_Factory();

    public static AutoLanguageRepository_Factory create() {
        return INSTANCE;
    }

    @Override
    public AutoLanguageRepository get() {
        return new AutoLanguageRepository();
    }
}
