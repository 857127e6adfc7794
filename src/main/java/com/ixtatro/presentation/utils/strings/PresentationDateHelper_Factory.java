/*
 * Gives Dagger one shared, stateless factory whose get() builds a fresh PresentationDateHelper on
 * every call, so helper caches are never shared between instances.
 */
package com.ixtatro.presentation.utils.strings;

import dagger.internal.Factory;

public final class PresentationDateHelper_Factory implements Factory<PresentationDateHelper> {
    private static final PresentationDateHelper_Factory INSTANCE = new PresentationDateHelper_Factory();

    public static PresentationDateHelper_Factory create() {
        return INSTANCE;
    }

    @Override
    public PresentationDateHelper get() {
        return new PresentationDateHelper();
    }
}
