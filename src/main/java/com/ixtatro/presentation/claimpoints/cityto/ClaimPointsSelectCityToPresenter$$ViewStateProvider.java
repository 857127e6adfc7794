/*
 * Gives the destination presenter its command queue: each getViewState call returns a new
 * ClaimPointsSelectCityToView$$State.
 */
package com.ixtatro.presentation.claimpoints.cityto;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class ClaimPointsSelectCityToPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ClaimPointsSelectCityToView$$State();
    }
}
