/*
 * Presenter for choosing the flight status departure airport. It loads all origin airports through
 * the inherited airports interactor. When the user picks one, it saves that airport as the
 * departure in the flight status parameters and then leaves the screen.
 */
package com.ixtatro.presentation.flightstatus.cityfrom;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.FlightStatusParameters;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.presentation.airports.AirportsPresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

/**
 * Выбор аэропорта отправления для статуса рейса.
 */
@InjectViewState
public class FlightStatusSelectCityFromPresenter extends AirportsPresenter<FlightStatusSelectCityFromView> {

	@Inject
	FlightStatusInteractor interactor;

	@Override
	protected void injectDependencies(ApplicationComponent component) {
		component.inject(this);
	}

	@Override
	protected Observable<? extends AirportsResponse> getAirportsResponse() {
		return airportsInteractor.getAllOrigins(false, false);
	}

	@Override
	protected void selectAirport(Airport airport) {
		// take(1) reads the current parameters once rather than following later changes. The
		// arrival airport is cleared along with setting the new departure. The screen exits only
		// after the save emits; on an error it stays and shows the unexpected-error message.
		addDisposable(
			interactor.observeParameters().take(1)
				.map(parameters ->
					parameters
						.toBuilder()
						.setFromAirport(airport)
						.setToAirport(null)
						.build()
				)
				.flatMap(interactor::saveParameters)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					parameters -> router.exit(),
					this::showUnexpectedError
				)
		);
	}
}
