/*
 * Presenter for choosing the claim-points destination airport. getAirportsResponse reads the saved
 * claim-points parameters, takes their origin and asks airportsInteractor for the destinations
 * reachable from it. getRecentAirports contributes an empty list. selectAirport reloads the same
 * parameters, replaces only the destination, saves them through interactor and closes the screen
 * with router.exit. The interactor field is filled by injectDependencies through the application
 * component.
 */
package com.ixtatro.presentation.claimpoints.cityto;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.presentation.airports.AirportsPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class ClaimPointsSelectCityToPresenter
        extends AirportsPresenter<ClaimPointsSelectCityToView> {

    @Inject
    ClaimPointsInteractor interactor;

    // No recent airports are offered on this screen.
    @Override
    protected Observable<List<Airport>> getRecentAirports() {
        return Observable.just(Collections.emptyList());
    }

    /**
     * The destination list depends on the saved origin. The stored from-airport is passed to
     * getAvailableDestinations with both flags true.
     */
    @Override
    protected Observable<? extends AirportsResponse> getAirportsResponse() {
        return interactor.loadDefaults()
                .map(ClaimPointsParameters::getFromAirport)
                .flatMap(airport -> airportsInteractor.getAvailableDestinations(airport, true, true));
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void selectAirport(Airport airport) {
        // The parameters are read fresh just before saving, so values stored by other steps, such
        // as the origin or flight date, are kept and only the to-airport changes. Loading and
        // saving run on the io scheduler, and the exit or error callback runs on the main thread.
        // A failure in the load, the map or the save goes to showUnexpectedError, and the screen
        // stays open.
        addDisposable(interactor.loadDefaults()
                .map(parameters -> {
                    ClaimPointsParameters.ClaimPointsParametersBuilder builder = parameters.toBuilder();
                    builder.setToAirport(airport);
                    return builder.build();
                })
                .flatMap(interactor::save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> router.exit(), this::showUnexpectedError));
    }
}
