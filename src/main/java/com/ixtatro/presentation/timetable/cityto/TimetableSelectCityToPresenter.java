/*
 * Feeds the destination-airport list of the timetable search from the shared timetable parameters,
 * and writes the chosen airport back into them. getAirportsResponse turns every parameters update
 * into a request for destinations from the current origin airport, so the list follows changes of
 * origin. selectAirport reads the current parameters once, sets the destination, saves, and closes
 * the screen. Both methods depend on the interactor field, which injectDependencies must fill
 * first.
 */
package com.ixtatro.presentation.timetable.cityto;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.airports.AirportsPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class TimetableSelectCityToPresenter extends AirportsPresenter<TimetableSelectCityToView> {

    @Inject
    TimetableInteractor interactor;

    @Override
    protected Observable<? extends AirportsResponse> getAirportsResponse() {
        // flatMap merges the inner requests, so if the origin changes while a destination request
        // is still running, both responses reach the subscriber in whatever order they complete.
        return interactor.getTimetableParametersUpdates()
                .map(TimetableParameters::getFromAirport)
                .flatMap(airport -> airportsInteractor.getAvailableDestinations(airport, false, true));
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Fills the injected interactor field; until this runs, both methods here would fail on a
        // null interactor.
        applicationComponent.inject(this);
    }

    @Override
    protected void selectAirport(Airport airport) {
        // The subscription is held through addDisposable; after saving, router.exit() runs,
        // and any failure goes to showUnexpectedError.
        addDisposable(interactor.getTimetableParametersUpdates()
                .take(1)
                .map(timetableParameters -> {
                    // take(1) above limits the edit to the current parameters, so an update
                    // published by the save does not run this edit and save again. toBuilder
                    // starts from the current value, so only the destination airport is replaced.
                    TimetableParameters.TimetableParametersBuilder builder =
                            timetableParameters.toBuilder();
                    builder.setToAirport(airport);
                    return builder.build();
                })
                .flatMap(interactor::saveTimetableParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> router.exit(),
                        this::showUnexpectedError));
    }
}
