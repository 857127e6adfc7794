/*
 * Defines the view contract for the region picker: it adds showRegions to BaseView, and only the
 * latest call is kept for replay.
 */
package com.ixtatro.presentation.regions;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface RegionsView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRegions(RegionsState regionsState);
}
