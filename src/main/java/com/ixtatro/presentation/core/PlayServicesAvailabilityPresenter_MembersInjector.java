/*
 * Field setters for the presenter's two injected dependencies. Each assigns its argument directly
 * to the protected field, and checkAvailability uses both fields, so both setters must run before
 * it.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.domain.core.availability.PlayServicesAvailability;
import com.ixtatro.domain.settings.SettingsInteractor;

public final class PlayServicesAvailabilityPresenter_MembersInjector {
    public static <V extends PlayServicesAvailabilityView> void injectSettingsInteractor(
            PlayServicesAvailabilityPresenter<V> instance,
            SettingsInteractor settingsInteractor) {
        instance.settingsInteractor = settingsInteractor;
    }

    public static <V extends PlayServicesAvailabilityView> void injectPlayServicesAvailability(
            PlayServicesAvailabilityPresenter<V> instance,
            PlayServicesAvailability playServicesAvailability) {
        instance.playServicesAvailability = playServicesAvailability;
    }
}
