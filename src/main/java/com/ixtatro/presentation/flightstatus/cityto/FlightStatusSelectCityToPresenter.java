/*
 * Presenter for choosing the arrival airport of a flight status search. It lists the destinations
 * reachable from the departure airport held in the shared flight status parameters. When a
 * destination is picked, it writes that airport back into the same parameters and closes the
 * screen.
 */
package com.ixtatro.presentation.flightstatus.cityto;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.FlightStatusParameters;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.presentation.airports.AirportsPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class FlightStatusSelectCityToPresenter extends AirportsPresenter<FlightStatusSelectCityToView> {

    @Inject
    FlightStatusInteractor interactor;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected Observable<? extends AirportsResponse> getAirportsResponse() {
        // Each emission of the parameters stream starts a new destinations lookup, keyed by the
        // departure airport that emission holds. The two false flags are passed on unchanged.
        return interactor.observeParameters()
                .map(FlightStatusParameters::getFromAirport)
                .flatMap(airport -> airportsInteractor.getAvailableDestinations(airport, false, false));
    }

    @Override
    protected void selectAirport(Airport toAirport) {
        // take(1) reads the current parameters once; without it, any later emission of the stream
        // would rebuild, save and call exit again. The work runs on the io scheduler, and the
        // result arrives on the main thread, where exit is called. Failures go to
        // showUnexpectedError.
        addDisposable(interactor.observeParameters().take(1)
                .map(parameters -> {
                    // toBuilder keeps every other parameter as it is; only the arrival airport is
                    // replaced.
                    FlightStatusParameters.FlightStatusParametersBuilder builder = parameters.toBuilder();
                    builder.setToAirport(toAirport);
                    return builder.build();
                })
                .flatMap(interactor::saveParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> router.exit(), this::showUnexpectedError));
    }
}
