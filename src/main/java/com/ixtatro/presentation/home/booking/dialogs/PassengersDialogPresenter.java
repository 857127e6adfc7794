/*
 * Keeps the passengers dialog's current selection in a BehaviorSubject and lets the booking
 * interactor decide every change. Each counter or class action reads the current state once,
 * builds a proposed state, and sends both to validatePassengers. The response is turned back into
 * a state, pushed into the subject, and from there to the view's update. The first state is built
 * from the interactor's defaults when the view first attaches, and actions wait until it exists.
 * onContinue merges the current state into the loaded defaults and saves them before closing.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.requests.validation.ValidatePassengersRequest;
import com.ixtatro.domain.core.responses.validation.ValidatePassengersResponse;
import com.ixtatro.domain.core.types.FlightClass;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import moxy.InjectViewState;

/**
 * Commands sent through getViewState go to a Moxy view-state object, which passes them on to the
 * attached view.
 */
@InjectViewState
public class PassengersDialogPresenter extends BasePresenter<PassengersDialogView> {

    @Inject
    BookingInteractor interactor;

    /**
     * Holds the latest validated state and replays it to each new subscriber. It is empty until
     * the load on first attach finishes, and after that it gets values only from that load and
     * from onStateChanged.
     */
    private final Subject<PassengersDialogState> stateSubject = BehaviorSubject.create();


    /**
     * Proposes one more adult without checking any limit; the interactor's response decides the
     * real count and which buttons stay enabled. Example: with 1 adult, the request carries old 1
     * and new 2.
     */
    void increaseAdults() {
        Observable<PassengersDialogState> observable = stateStream()
                .map(state -> {
                    return state.toBuilder()
                            .setAdultsNumber(state.getAdultsNumber() + 1)
                            .build();
                });

        validateAndUpdate(observable);
    }

    /**
     * Proposes one adult fewer and leaves all range checks to the interactor's validation, like
     * the other five counter methods.
     */
    void decreaseAdults() {
        Observable<PassengersDialogState> observable = stateStream()
                .map(state -> {
                    return state.toBuilder()
                            .setAdultsNumber(state.getAdultsNumber() - 1)
                            .build();
                });

        validateAndUpdate(observable);
    }

    void increaseChildren() {
        Observable<PassengersDialogState> observable = stateStream()
                .map(state -> {
                    return state.toBuilder()
                            .setChildrenNumber(state.getChildrenNumber() + 1)
                            .build();
                });

        validateAndUpdate(observable);
    }

    void decreaseChildren() {
        Observable<PassengersDialogState> observable = stateStream()
                .map(state -> {
                    return state.toBuilder()
                            .setChildrenNumber(state.getChildrenNumber() - 1)
                            .build();
                });

        validateAndUpdate(observable);
    }

    void increaseInfants() {
        Observable<PassengersDialogState> observable = stateStream()
                .map(state -> {
                    return state.toBuilder()
                            .setInfantsNumber(state.getInfantsNumber() + 1)
                            .build();
                });

        validateAndUpdate(observable);
    }

    void decreaseInfants() {
        Observable<PassengersDialogState> observable = stateStream()
                .map(state -> {
                    return state.toBuilder()
                            .setInfantsNumber(state.getInfantsNumber() - 1)
                            .build();
                });

        validateAndUpdate(observable);
    }


    /**
     * Combines the current state with the loaded defaults, saves the merged parameters and closes
     * the dialog when the save emits. Unlike validateAndUpdate, the base here is
     * interactor.loadDefaults(), so fields the dialog does not edit keep their loaded values.
     * Errors in loading, merging or saving go to showUnexpectedError.
     */
    void onContinue() {
        Disposable disposable = Observable
                .combineLatest(
                        stateStream(),
                        interactor.loadDefaults(),
                        PassengersDialogPresenter::buildBookingParameters
                )
                .flatMap(bookingParameters -> interactor.save(bookingParameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> getViewState().close(),
                        this::showUnexpectedError
                );

        addDisposable(disposable);
    }

    void onClose() {
        getViewState().close();
    }

    void selectEconomy() {
        selectFlightClass(FlightClass.ECONOMY);
    }

    void selectBusiness() {
        selectFlightClass(FlightClass.BUSINESS);
    }


    /**
     * Subscribes the view to the subject first, so every later state reaches update. It then
     * validates the defaults against themselves, with old and new both set to them, to get the
     * opening counts and button limits.
     */
    @Override protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        addDisposable(
                stateSubject.subscribe(
                        getViewState()::update,
                        this::showUnexpectedError
                ));

        Observable<PassengersDialogState> requestObservable = interactor.loadDefaults()
                .map(defaultParameters -> {
                    return ValidatePassengersRequest.builder()
                            .oldBookingParameters(defaultParameters)
                            .newBookingParameters(defaultParameters)
                            .build();
                })
                .flatMap(interactor::validatePassengers)
                .map(response -> {
                    return toState(response);
                });

        // Work runs on the io scheduler and results are delivered on the main thread;
        // validateAndUpdate does the same, so both writers of the subject push on the main thread.
        addDisposable(
                requestObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                stateSubject::onNext,
                                this::showUnexpectedError
                        )
        );
    }


    @Override protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }


    /**
     * Sets exactly one of the two class flags for ECONOMY or BUSINESS, then validates that change
     * like a counter change.
     */
    private synchronized void selectFlightClass(
            FlightClass flightClass) {
        Observable<PassengersDialogState> observable = stateStream()
                .map(state -> {
                    return state.toBuilder()
                            .setEconomySelected(flightClass == FlightClass.ECONOMY)
                            .setBusinessSelected(flightClass == FlightClass.BUSINESS)
                            .build();
                });

        validateAndUpdate(observable);
    }

    /**
     * Pairs the current state with the proposed one, turns both into BookingParameters over an
     * empty builder, asks the interactor to validate the change, and stores the resulting state.
     * Each input reads the subject once, so each call sends a single validation request.
     */
    private void validateAndUpdate(Observable<PassengersDialogState> newStateObservable) {
        // Built fresh from an empty builder on each call, so these requests carry only class and
        // counts from the state; their other fields keep the builder's defaults.
        BookingParameters defaults = BookingParameters.builder().build();
        Disposable disposable = Observable
                .combineLatest(
                        stateStream(),
                        newStateObservable,
                        (currentState, newState) -> {
                            return ValidatePassengersRequest.builder()
                                    .oldBookingParameters(buildBookingParameters(currentState, defaults))
                                    .newBookingParameters(buildBookingParameters(newState, defaults))
                                    .build();
                        }
                )
                .flatMap(interactor::validatePassengers)
                .map(this::toState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onStateChanged,
                        this::showUnexpectedError
                );

        addDisposable(disposable);
    }

    /**
     * Emits the subject's current value once and completes. If no state exists yet, it waits for
     * the first one, so an early tap is applied after the attach load.
     */
    private Observable<PassengersDialogState> stateStream() {
        return stateSubject
                .firstElement()
                .toObservable();
    }

    /**
     * Stores the validated state even when it carries an error, so the counters show the values
     * the interactor returned, and then shows the error text through the router.
     */
    private void onStateChanged(PassengersDialogState state) {
        stateSubject.onNext(state);
        if (state.getError() != null) {
            router.showSystemMessage(state.getError());
        }
    }

    /**
     * Counts and plus/minus flags come from the response, while the class is read from the new
     * parameters of the request that the response carries. Example: new parameters with BUSINESS
     * give economy false and business true. A validation error is turned into text for the state;
     * without one the error stays null.
     */
    private PassengersDialogState toState(ValidatePassengersResponse response) {
        BookingParameters newParameters = response.getValidatePassengersRequest().getNewBookingParameters();
        return PassengersDialogState.builder()
                .setAdultsNumber(response.getAdultsNumber())
                .setAdultsPlusEnabled(response.isAdultsIncreasingAllowed())
                .setAdultsMinusEnabled(response.isAdultsDecreasingAllowed())

                .setChildrenNumber(response.getChildrenNumber())
                .setChildrenPlusEnabled(response.isChildrenIncreasingAllowed())
                .setChildrenMinusEnabled(response.isChildrenDecreasingAllowed())

                .setInfantsNumber(response.getInfantsNumber())
                .setInfantsPlusEnabled(response.isInfantsIncreasingAllowed())
                .setInfantsMinusEnabled(response.isInfantsDecreasingAllowed())

                .setEconomySelected(newParameters.getFlightClass() == FlightClass.ECONOMY)
                .setBusinessSelected(newParameters.getFlightClass() == FlightClass.BUSINESS)

                .setError(response.getErrorOptional()
                        .isPresent() ?
                        stringHelper.describeValidationError(response.getErrorOptional().getOrThrow()) :
                        null
                )
                .build();
    }

    /**
     * Copies the given parameters and overwrites the class and the three counts from the state.
     * Any state without economy selected maps to BUSINESS, including one with neither flag set.
     */
    private static BookingParameters buildBookingParameters(PassengersDialogState state, BookingParameters bookingParameters) {
        return bookingParameters.toBuilder()
                .setFlightClass(state.isEconomySelected() ? FlightClass.ECONOMY : FlightClass.BUSINESS)
                .setAdultsNumber(state.getAdultsNumber())
                .setChildrenNumber(state.getChildrenNumber())
                .setInfantsNumber(state.getInfantsNumber())
                .build();
    }
}
