/*
 * Reuses AirportsFragment for choosing the departure city of a points claim, and exposes the
 * Moxy-injected presenter to that base class through getPresenter.
 */
package com.ixtatro.presentation.claimpoints.cityfrom;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

public class ClaimPointsSelectCityFromFragment
        extends AirportsFragment<ClaimPointsSelectCityFromView>
        implements ClaimPointsSelectCityFromView {
    
    /**
     * Package-private, not private, because the presenter binder in this package assigns it
     * directly.
     */
    @InjectPresenter
    ClaimPointsSelectCityFromPresenter presenter;
    
    @Override
    public ClaimPointsSelectCityFromPresenter getPresenter() {
        return presenter;
    }
}
