/*
 * Airport picker for the claim-points destination: list behaviour comes from AirportsFragment, and
 * this class only exposes the presenter that Moxy writes into its package-private field.
 */
package com.ixtatro.presentation.claimpoints.cityto;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

public class ClaimPointsSelectCityToFragment
        extends AirportsFragment<ClaimPointsSelectCityToView>
        implements ClaimPointsSelectCityToView {

    @InjectPresenter
    ClaimPointsSelectCityToPresenter presenter;

    @Override
    public ClaimPointsSelectCityToPresenter getPresenter() {
        return presenter;
    }
}
