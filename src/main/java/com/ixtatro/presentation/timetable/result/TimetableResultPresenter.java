/*
 * Drives the timetable result screen from schedules and the stored timetable filter. A reload
 * counter starting at 0 feeds one long-lived chain set up on first attach. Each counter value
 * shows progress and loads schedules on an IO thread. It then writes the response's description
 * URL, and the requested dates when none are chosen, into the filter, and maps the schedules plus
 * the latest filter to a TimetableResultState for showFlights. User actions read the filter once
 * and either change one field and save it, or build arguments for the flight details screen.
 */
package com.ixtatro.presentation.timetable.result;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.responses.network.GetSchedulesResponse;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.ResponseToTimetableResultStateMapper;
import com.ixtatro.presentation.core.models.TimetableFlightModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

@InjectViewState
public class TimetableResultPresenter extends BasePresenter<TimetableResultView> {

    /**
     * Set by component.inject in injectDependencies; both fields stay null until then.
     */
    @Inject
    TimetableInteractor interactor;
    @Inject
    ResponseToTimetableResultStateMapper responseMapper;

    // Every new value triggers another load of the schedules
    private final BehaviorSubject<Integer> reloadCounter = BehaviorSubject.createDefault(0);

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // This is the only subscription to reloadCounter. Because the counter starts at 0, the
        // first load begins at once, and later loads come from reloadFlights rather than new
        // subscriptions.
        loadFlights();
    }

    private void loadFlights() {
        // Progress is shown on the main thread before switching to IO. switchMap drops a
        // still-running load when a new counter value arrives, so only the latest load reaches the
        // view. If getTimetableFilter emits again, combineLatest pairs that filter with the last
        // response without a new request. An error ends the chain after hiding progress and is
        // only logged.
        addDisposable(reloadCounter
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(i -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(i ->
                        Observable.combineLatest(
                                interactor.getSchedules().flatMap(this::applyScheduleResponse),
                                interactor.getTimetableFilter(),
                                (scheduleResponse, filter) ->
                                        ResponseToTimetableResultStateMapper.ResponseAndFilter
                                                .builder()
                                                .response(scheduleResponse)
                                                .filter(filter)
                                                .build()
                        ))
                .map(responseMapper::map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(r -> getViewState().hideProgress())
                .doOnError((Consumer<Throwable>) ignored -> getViewState().hideProgress())
                .subscribe(
                        getViewState()::showFlights,
                        this::logIgnoredError));
    }

    /**
     * Reads one filter value. If its departure date is null, both dates come from the request;
     * otherwise only the URL changes, so a user-picked departure date survives reloads. The
     * response is passed on only after the save emits.
     */
    private Observable<GetSchedulesResponse> applyScheduleResponse(
            GetSchedulesResponse response) {

        return interactor
                .getTimetableFilterUpdates()
                .take(1)
                .map(filter -> filter.getSelectedDepartureDate() == null ?
                        filter.toBuilder()
                                .setUrl(response.getTimetableDescription())
                                .setSelectedDepartureDate(response.getRequest().getDepartureDate())
                                .setSelectedReturnDate(response.getRequest().getReturnDate())
                                .build() :
                        filter.toBuilder()
                                .setUrl(response.getTimetableDescription())
                                .build())
                .flatMap(interactor::saveTimetableFilter)
                .doOnNext(filter -> logger.debug("init timetable filter"))
                .map(filter -> response);
    }

    void reloadFlights() {
        // The number itself is never read downstream; only the emission matters, e.g. 0 becomes 1
        // and restarts the load. getValue is never null here because the subject starts at 0.
        reloadCounter.onNext(reloadCounter.getValue() + 1);
    }

    void setDeparture(boolean isDeparture) {
        // take(1) makes the chain save once instead of reacting to later filter updates; the saved
        // filter goes to consume.
        addDisposable(interactor
                .getTimetableFilterUpdates()
                .take(1)
                .map(filter -> filter.toBuilder()
                        .setDepartureSelected(isDeparture)
                        .build())
                .flatMap(interactor::saveTimetableFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::consume,
                        this::showUnexpectedError));
    }

    void selectDate(LocalDate date) {
        addDisposable(interactor
                .getTimetableFilterUpdates()
                .take(1)
                .map(filter -> {
                    // The date lands in whichever field the current tab marks, e.g. with the
                    // return tab active only the return date changes.
                    if (filter.isDepartureSelected()) {
                        return filter.toBuilder()
                                .setSelectedDepartureDate(date)
                                .build();
                    } else {
                        return filter.toBuilder()
                                .setSelectedReturnDate(date)
                                .build();
                    }
                })
                .flatMap(interactor::saveTimetableFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::consume,
                        this::showUnexpectedError));
    }

    void openFlightDetails(TimetableFlightModel model) {
        addDisposable(interactor
                .getTimetableFilterUpdates()
                .take(1)
                .map(filter -> {
                    // Picks the date of the active tab, matching how selectDate stores it.
                    LocalDate date = filter.isDepartureSelected() ?
                            filter.getSelectedDepartureDate() :
                            filter.getSelectedReturnDate();

                    Bundle args = new Bundle();
                    args.putSerializable(ExtraConstants.FLIGHT, model.getTimetableFlight());
                    args.putSerializable(ExtraConstants.DATE, date);
                    args.putString(ExtraConstants.LINK, filter.getUrl());

                    return args;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> router.navigateTo("TIMETABLE_FLIGHT_INFO", args),
                        this::showUnexpectedError));
    }

    /**
     * Behaves the same as goBack; both only call router.exit.
     */
    void closeScreen() {
        router.exit();
    }

    void goBack() {
        router.exit();
    }
}
