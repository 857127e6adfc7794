/*
 * Screen for picking the destination airport. It reuses the shared airports screen and only
 * supplies the presenter, which the MVP library injects into the annotated field.
 */
package com.ixtatro.presentation.flightstatus.cityto;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

public class FlightStatusSelectCityToFragment extends AirportsFragment<FlightStatusSelectCityToView>
        implements FlightStatusSelectCityToView {

    @InjectPresenter
    FlightStatusSelectCityToPresenter presenter;

    @Override
    public FlightStatusSelectCityToPresenter getPresenter() {
        return presenter;
    }

}
