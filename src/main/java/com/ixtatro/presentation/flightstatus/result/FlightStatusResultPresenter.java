package com.ixtatro.presentation.flightstatus.result;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.di.restapimodules.mapper.DatumToModelMapper;
import com.ixtatro.di.restapimodules.pojo.RestClientFlightFromRouteResponse;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.FlightToModelMapper;
import com.ixtatro.presentation.core.models.FlightModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import moxy.InjectViewState;

/**
 * Moxy builds the view state that records every call made through getViewState() and replays it to
 * a re-attached view.
 */
@InjectViewState
public class FlightStatusResultPresenter extends BasePresenter<FlightStatusResultView> {

    /**
     * Filled by appComponent.inject(this). It is package-private so the members injector can
     * assign it, and it is null until then.
     */
    FlightStatusInteractor flightStatusInteractor;

    FlightToModelMapper flightToModelMapper;

    DatumToModelMapper datumToModelMapper;

    // Every emitted value triggers a new flight status request.
    private final BehaviorSubject<Integer> refreshSubject = BehaviorSubject.createDefault(0);

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadFlights();
    }


    private void loadFlights() {
        // The subject starts at 0, so subscribing at once starts the first request. Progress is
        // shown on the main thread, and the request and mapping run on io. An error in one request
        // is handled with hideProgress and logging inside it, so later retry() values still load.
        addDisposable(refreshSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(x -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .flatMap(x -> flightStatusInteractor.loadFlightStatus()
                        .map(this::mapResponse)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(error -> {
                            getViewState().hideProgress();
                            logIgnoredError(error);
                        })
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(x -> getViewState().hideProgress())
                .subscribe(getViewState()::showFlights, this::logIgnoredError)
        );
    }

    void onBackPressed() {
        router.exit();
    }

    void close() {
        router.exit();
    }

    private FlightStatusResultState mapResponse(RestClientFlightFromRouteResponse response) {
        FlightStatusResultState.FlightStatusResultStateBuilder builder = FlightStatusResultState.newBuilder();
        // success and flightsNotFound both come from response.isErrors(), so they are always
        // opposite.
        builder.setSuccess(!response.isErrors());
        builder.setTitle("No Flight found");
        // setFlightModels throws NullPointerException on null. That error takes the doOnError path
        // of that request and leaves the refresh chain running.
        builder.setFlightModels(datumToModelMapper.mapList(response.getFlights()));
        builder.setFlightsNotFound(response.isErrors());
        builder.setFlightErrorMessage(response.getMessage());
        return builder.build();
    }

    void retry() {
        // getValue() is never null because of the default. 0 becomes 1, then 2, and loadFlights
        // ignores the number itself.
        int retryNumber = refreshSubject.getValue() + 1;
        refreshSubject.onNext(retryNumber);
    }


    /**
     * Each call adds its own disposable and navigates once; the parameters themselves are not
     * read. The bundle is built on io and navigation runs on main. A null airport throws, and that
     * error goes to showUnexpectedError.
     */
    public void openFlightDetails(FlightModel flightModel) {
        addDisposable(flightStatusInteractor
                .observeParameters().take(1)
                .map(flightStatusParameters -> {
                    Bundle bundle = new Bundle();
                    bundle.putString(ExtraConstants.FLIGHT, flightModel.getFlightNumber());
                    bundle.putString(ExtraConstants.STATUS, flightModel.getArrivalStatusName());
                    bundle.putString(ExtraConstants.FROM_AIRPORT, flightModel.getFromAirport().getIataCode());
                    bundle.putString(ExtraConstants.TO_AIRPORT, flightModel.getToAirport().getIataCode());
                    bundle.putString("EXTRA_ESTIMATED_ARRIVAL_TIME", flightModel.getEstimatedArrivalTime());
                    bundle.putString("EXTRA_ESTIMATED_DEPARTURE_TIME", flightModel.getEstimatedDepartureTime());
                    bundle.putString("EXTRA_SCHEDULE_ARRIVAL_TIME", flightModel.getArrivalTime());
                    bundle.putString("EXTRA_SCHEDULE_DEPARTURE_TIME", flightModel.getDepartureTime());
                    return bundle;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {
                    router.navigateTo("FLIGHT_DETAILS_INFO", bundle);
                }, this::showUnexpectedError)
        );

    }
}
