package com.ixtatro.domain.utils;

import dagger.internal.Factory;

/**
 * Dagger factory that hands out a new, stateless DomainDateHelper on each get call.
 */
public final class DomainDateHelper_Factory implements Factory<DomainDateHelper> {
    private static final DomainDateHelper_Factory INSTANCE =
            new DomainDateHelper_Factory();

    @Override
    public DomainDateHelper get() {
        return new DomainDateHelper();
    }

    /**
     * Returns the single shared factory instance.
     */
    public static DomainDateHelper_Factory create() {
        return INSTANCE;
    }
}
