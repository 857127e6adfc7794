/*
 * Settings screen view contract that adds showSettings to the inherited play-services, progress
 * and error calls.
 */
package com.ixtatro.presentation.settings;

import com.ixtatro.presentation.core.PlayServicesAvailabilityView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SettingsView extends PlayServicesAvailabilityView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSettings(SettingsState settingsState);
}
