/*
 * Airport list screen for picking the flight status departure airport. AirportsFragment supplies
 * all list behaviour, and this class only holds and exposes the Moxy-injected presenter.
 */
package com.ixtatro.presentation.flightstatus.cityfrom;

import com.ixtatro.presentation.airports.AirportsFragment;

import moxy.presenter.InjectPresenter;

/**
 * Выбор аэропорта отправления для статуса рейса.
 */
public class FlightStatusSelectCityFromFragment extends AirportsFragment<FlightStatusSelectCityFromView> implements FlightStatusSelectCityFromView {

	@InjectPresenter
	FlightStatusSelectCityFromPresenter presenter;

	@Override
	public FlightStatusSelectCityFromPresenter getPresenter() {
		return presenter;
	}
}
