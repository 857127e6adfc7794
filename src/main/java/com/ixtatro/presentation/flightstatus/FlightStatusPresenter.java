/*
 * Drives the flight-status search screen. On first attach it streams the latest saved search
 * parameters, maps each value to a FlightStatusState and pushes it to the view. Each user action
 * reads one snapshot of the parameters, builds a changed copy through its builder, saves it
 * through the interactor and passes the saved result to consume. Work runs on the io scheduler and
 * results arrive on the main thread. Subscriptions go through addDisposable, except the
 * search-button binding, whose Disposable is returned to the caller.
 */
package com.ixtatro.presentation.flightstatus;

import android.content.Context;
import android.text.TextUtils;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.parameters.FlightStatusParameters;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.core.types.DateType;
import com.ixtatro.domain.core.types.FlightStatusParameterType;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.presentation.core.mappers.FlightStatusParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class FlightStatusPresenter extends BasePresenter<FlightStatusView> {

    @Inject
    Context context;
    @Inject
    FlightStatusInteractor interactor;
    @Inject
    FlightStatusParametersToStateMapper stateMapper;

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Called only on first attach, so reattaching views reuse one long-lived subscription
        // instead of adding another.
        loadInitialState();
    }

    private void loadInitialState() {
        // Mapping runs on the io scheduler with the source; only the update call moves to the main
        // thread, and the view state either delivers it or queues it for replay.
        addDisposable(interactor.observeLatestParameters()
                .map(stateMapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::update, this::showUnexpectedError));
    }

    /**
     * Copies the current parameters with only the flight number replaced and saves them once.
     */
    private Observable<FlightStatusParameters> buildParameters(final String flightNumber) {
        // take(1) caps the chain at one snapshot, so each subscription saves at most once; nothing
        // runs until searchFlight or openResults subscribes.
        return interactor.observeParameters().take(1)
                .map(p -> p.withFlightNumber(flightNumber))
                .flatMap(interactor::saveParameters);
    }

    // Swaps the departure and arrival airports.
    void refreshResults() {
        // Example: from A and to B becomes from B and to A; if one side is null, the other airport
        // moves over and leaves its own side empty.
        addDisposable(interactor.observeParameters().take(1)
                .map(p -> {
                    final FlightStatusParameters.FlightStatusParametersBuilder builder = p.toBuilder();
                    builder.setToAirport(p.getFromAirport());
                    builder.setFromAirport(p.getToAirport());
                    return builder.build();
                })
                .flatMap(interactor::saveParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    void selectToCity() {
        // The filter drops the snapshot when no departure airport is set, so the stream completes
        // without navigating; the arrival picker opens only after a departure is chosen.
        addDisposable(interactor.observeParameters().take(1)
                .filter(p -> p.getFromAirport() != null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> router.navigateTo("FLIGHT_STATUS_SELECT_CITY_TO"), this::showUnexpectedError));
    }

    void selectFromCity() {
        // Unlike selectToCity, this navigates at once without reading the parameters.
        router.navigateTo("FLIGHT_STATUS_SELECT_CITY_FROM");
    }

    void setDate(DateType dateType) {
        // Only the date type changes; the airports, flight number and search mode are carried over
        // from the snapshot.
        addDisposable(interactor.observeParameters().take(1)
                .map(p -> {
                    final FlightStatusParameters.FlightStatusParametersBuilder builder = p.toBuilder();
                    builder.setDateType(dateType);
                    return builder.build();
                })
                .flatMap(interactor::saveParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    void searchFlight(final String flightNumber) {
        // searchFlight passes the saved parameters to consume. openResults navigates only after
        // the save emits, so a failed save reaches showUnexpectedError instead of the result
        // screen.
        addDisposable(buildParameters(flightNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    void openResults(final String flightNumber) {
        addDisposable(buildParameters(flightNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> router.navigateTo("FLIGHT_STATUS_RESULT"), this::showUnexpectedError));
    }

    void setSearchMode(final boolean byDirection) {
        addDisposable(interactor.observeParameters().take(1)
                .map(p -> {
                    final FlightStatusParameters.FlightStatusParametersBuilder builder = p.toBuilder();
                    // true selects SEARCH_BY_DIRECTION and false selects SEARCH_BY_FLIGHT_NUMBER,
                    // which decides whether isSearchValid checks the airports or the typed number.
                    builder.setParameterType(byDirection
                            ? FlightStatusParameterType.SEARCH_BY_DIRECTION
                            : FlightStatusParameterType.SEARCH_BY_FLIGHT_NUMBER);
                    return builder.build();
                })
                .flatMap(interactor::saveParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    Disposable bindSearchEnabled(Observable<String> flightNumberObservable) {
        // combineLatest emits nothing until both sources have emitted once, then rechecks
        // isSearchValid whenever either changes. With no subscribeOn, the sources are subscribed
        // on the calling thread, and disposing the result is up to the caller.
        return Observable.combineLatest(interactor.observeLatestParameters(), flightNumberObservable, this::isSearchValid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::updateButtonState, this::showUnexpectedError);
    }

    private boolean isSearchValid(final FlightStatusParameters p,
                                  final String flightNumber) {
        // Example: flight-number mode with a date set and text "123" gives true; the same with
        // empty or null text gives false; direction mode with only fromAirport set gives false.
        if (p.getDateType() == null) {
            return false;
        }
        if (p.getParameterType() == FlightStatusParameterType.SEARCH_BY_DIRECTION) {
            return p.getFromAirport() != null
                    && p.getToAirport() != null;
        }
        if (p.getParameterType() == FlightStatusParameterType.SEARCH_BY_FLIGHT_NUMBER) {
            return !TextUtils.isEmpty(flightNumber);
        }
        // Any other parameter type, including null, keeps the button disabled.
        return false;
    }

    void goHome() {
        loadPartition(AppPartition.HOME);
    }
}
