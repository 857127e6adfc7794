/*
 * Sets the three interactor dependencies of a MainPresenter, one field per method.
 */
package com.ixtatro.presentation.main;

import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.settings.SettingsInteractor;

public final class MainPresenter_MembersInjector {
    /**
     * Each method writes the field directly, so these fields must stay non-private and in this
     * package; nothing checks for null or for a second call, which simply replaces the earlier
     * value.
     */
    public static void injectCurrentRegionInteractor(MainPresenter instance,
                                                     CurrentRegionInteractor currentRegionInteractor) {
        instance.currentRegionInteractor = currentRegionInteractor;
    }

    public static void injectSettingsInteractor(MainPresenter instance,
                                                SettingsInteractor settingsInteractor) {
        instance.settingsInteractor = settingsInteractor;
    }

    public static void injectNomadClubInteractor(MainPresenter instance,
                                                 NomadClubInteractor nomadClubInteractor) {
        instance.nomadClubInteractor = nomadClubInteractor;
    }
}
