/*
 * Drives origin selection: getAirportsResponse asks the airports interactor for all origins, and
 * selectAirport writes the chosen airport into the stored booking parameters. It clears the
 * destination, saves, and leaves the screen once the save succeeds.
 */
package com.ixtatro.presentation.home.booking.cityfrom;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.presentation.airports.AirportsPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class BookingSelectCityFromPresenter
        extends AirportsPresenter<BookingSelectCityFromView> {

    /**
     * Package-private so the members injector can fill it; it stays null until injectDependencies
     * runs.
     */
    BookingInteractor interactor;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected Observable<? extends AirportsResponse> getAirportsResponse() {
        return airportsInteractor.getAllOrigins(true, true);
    }

    @Override
    protected void selectAirport(Airport airport) {
        // addDisposable hands the subscription to the base presenter. A failure in loading,
        // mapping or saving goes to showUnexpectedError, and the screen stays open.
        addDisposable(
                interactor.loadDefaults()
                        .map(parameters -> {
                            BookingParameters.BookingParametersBuilder builder = parameters.toBuilder();
                            builder.setFromAirport(airport);
                            // The old destination is cleared because the destination screen lists
                            // only airports reachable from the saved origin.
                            builder.setToAirport(null);
                            return builder.build();
                        })
                        .flatMap(interactor::save)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(parameters -> {
                            router.exit();
                        }, this::showUnexpectedError));
    }
}
