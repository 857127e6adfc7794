/*
 * Origin-airport list for the timetable search. The base AirportsPresenter loads airports through
 * getAirportsResponse and hands the chosen one to selectAirport. selectAirport writes it into the
 * saved timetable parameters and then leaves the screen.
 */
package com.ixtatro.presentation.timetable.cityfrom;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.airports.AirportsPresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class TimetableSelectCityFromPresenter extends AirportsPresenter<TimetableSelectCityFromView> {

    /* Inject */

    @Inject
    TimetableInteractor interactor;

    /* Override */

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // Fills interactor; this must happen before selectAirport runs.
        component.inject(this);
    }

    @Override
    protected Observable<? extends AirportsResponse> getAirportsResponse() {
        return airportsInteractor.getAllOrigins(false, true);
    }

    @Override
    protected void selectAirport(Airport airport) {
        // take(1) uses only the first parameters emitted, so the save and router.exit happen at
        // most once per selection.
        addDisposable(interactor.getTimetableParametersUpdates()
                .take(1)
                .map(timetableParameters -> {
                    TimetableParameters.TimetableParametersBuilder builder = timetableParameters.toBuilder();
                    builder.setFromAirport(airport);
                    // The destination is cleared whenever the origin changes. The cast makes the
                    // null bind to the Airport-typed setter.
                    builder.setToAirport((Airport) null);
                    return builder.build();
                })
                .flatMap(interactor::saveTimetableParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timetableParameters -> router.exit(),
                        this::showUnexpectedError));
    }
}
