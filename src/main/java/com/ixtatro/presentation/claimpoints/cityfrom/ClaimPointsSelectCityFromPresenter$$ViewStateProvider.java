/*
 * Supplies a new ClaimPointsSelectCityFromView$$State to Moxy whenever a
 * ClaimPointsSelectCityFromPresenter needs its view state.
 */
package com.ixtatro.presentation.claimpoints.cityfrom;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ClaimPointsSelectCityFromPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromView$$State();
    }
}
