/*
 * View contract for the profile container that adds full state snapshots to BaseView, with Moxy
 * keeping only the newest.
 */
package com.ixtatro.presentation.profile.container;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProfileContainerView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateContent(ProfileContainerState state);
}
