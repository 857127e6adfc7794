/*
 * Loads departure airports through the inherited airportsInteractor and supplies an empty
 * recent-airports list. When the user picks an airport, it reads the saved claim-points defaults,
 * sets the picked airport as the departure, clears the arrival and saves the result. Loading and
 * saving run on the io scheduler, and the result is handled on the main thread. If the save
 * succeeds the router leaves the screen; if any step fails, showUnexpectedError reports the error.
 */
package com.ixtatro.presentation.claimpoints.cityfrom;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.presentation.airports.AirportsPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import moxy.InjectViewState;

@InjectViewState
public
class ClaimPointsSelectCityFromPresenter
        extends AirportsPresenter<ClaimPointsSelectCityFromView> {
    
    /**
     * Set through component.inject in injectDependencies, by way of the MembersInjector in this
     * package, and used in selectAirport, which therefore relies on that injection having happened
     * first.
     */
    ClaimPointsInteractor interactor;
    
    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }
    
    @Override
    protected void selectAirport(Airport airport) {
        // Store the chosen departure airport and clear the arrival airport
        addDisposable(interactor
                .loadDefaults()
                .map(parameters -> {
                    // The builder starts from a copy of the loaded parameters, so every field
                    // except the two airports keeps its saved value.
                    ClaimPointsParameters.ClaimPointsParametersBuilder builder =
                            parameters.toBuilder();
                    builder.setFromAirport(airport);
                    // The arrival is reset to null whenever the departure changes, so an arrival
                    // chosen earlier does not stay saved with the new departure.
                    builder.setToAirport(null);
                    return builder.build();
                })
                .flatMap(interactor::save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> router.exit(),
                        (Consumer<Throwable>) this::showUnexpectedError));
    }
    
    @Override
    protected Observable<? extends AirportsResponse> getAirportsResponse() {
        return airportsInteractor.getAllOrigins(true, true);
    }
    
    @Override
    protected Observable<List<Airport>> getRecentAirports() {
        // Always emits one empty list, so this screen never supplies recent airports.
        return Observable.just(Collections.emptyList());
    }
}
