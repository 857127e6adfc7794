/*
 * Drives destination selection for the origin already saved in the booking parameters.
 * getAirportsResponse reads the stored defaults to find that origin and asks the airports
 * interactor for its destinations. selectAirport loads the defaults again, sets the chosen
 * destination, saves, and closes the screen.
 */
package com.ixtatro.presentation.home.booking.cityto;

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
public class BookingSelectCityToPresenter
        extends AirportsPresenter<BookingSelectCityToView> {

    /**
     * Package-private for the members injector; it is null until injectDependencies runs.
     */
    BookingInteractor interactor;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected Observable<? extends AirportsResponse> getAirportsResponse() {
        // The origin is read from storage on every load, so the list follows the last origin
        // saved. If getFromAirport returns null, RxJava 2's map ends the stream with an error.
        return interactor.loadDefaults()
                .map(BookingParameters::getFromAirport)
                .flatMap(fromAirport -> airportsInteractor.getAvailableDestinations(fromAirport, true, true));
    }

    @Override
    protected void selectAirport(Airport airport) {
        addDisposable(
                interactor.loadDefaults()
                        .map(parameters -> {
                            BookingParameters.BookingParametersBuilder builder = parameters.toBuilder();
                            // Only the destination changes; the saved origin and every other field
                            // come from the loaded defaults.
                            builder.setToAirport(airport);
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
