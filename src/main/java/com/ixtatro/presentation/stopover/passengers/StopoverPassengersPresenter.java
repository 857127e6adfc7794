/*
 * Drives the stopover passenger form. It reads and writes the passenger list held in the
 * interactor's StopoverParameters, maps it to models and sends StopoverPassengersState to the
 * view. loadPassengers, addPassenger and removePassenger each end in showStopoverPassengers, which
 * makes the fragment rebuild its rows and call bindNameValidation once per row. Those per-row
 * streams save each edit back into the parameters and toggle the Next button. Error messages
 * appear only after validateAndContinue has set showErrors. showErrors and invalidIndexes are
 * shared by these methods and are read and written on the main thread.
 */
package com.ixtatro.presentation.stopover.passengers;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.StopoverPassenger;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.StopoverPassengerToModelMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import moxy.InjectViewState;

@InjectViewState
public class StopoverPassengersPresenter extends BasePresenter<StopoverPassengersView> {

    /**
     * Starts empty, so the first loadPassengers has something to pass to disposeIfActive.
     */
    private Disposable loadDisposable = Disposables.empty();
    // Indexes of newly added passengers, whose errors stay hidden until the next submit
    private Set<Integer> invalidIndexes = new HashSet<>();

    StopoverInteractor interactor;
    InputFieldsValidator validator;
    StopoverPassengerToModelMapper mapper;
    /**
     * Stays false until a submit finds errors, and a successful submit sets it back to false.
     */
    private boolean showErrors;

    void goBack() {
        router.exit();
    }

    /**
     * Validates one snapshot of the saved passengers and either navigates on or turns error
     * display on.
     */
    void validateAndContinue() {
        // Clearing first means rows added before this submit now show their errors too.
        invalidIndexes.clear();
        // take(1) limits the check to one snapshot, and reduce adds up the per-passenger error
        // counts. For example, two passengers with 1 and 0 errors sum to 1, so the result is
        // false. With no passengers the sum stays 0 and navigation goes ahead.
        addDisposable(interactor.observeStopoverParameters()
                .take(1)
                .map(StopoverParameters::getPassengers)
                .flatMap(passengers -> {
                    return Observable.fromIterable(passengers);
                })
                .flatMap(stopoverPassenger -> {
                    return validator.firstLastNameErrors(stopoverPassenger.getFirstName(), stopoverPassenger.getLastName());
                })
                .map(List::size)
                .reduce(0, (sum, count) -> sum + count)
                .map(errorCount -> errorCount == 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (b) {
                        showErrors = false;
                        router.navigateTo("STOPOVER_HOTEL_DETAILS");
                    } else {
                        // startValidation makes every row re-emit its names, so the error stream
                        // below now runs with showErrors set and shows the messages.
                        showErrors = true;
                        getViewState().startValidation();
                    }
                }, this::showUnexpectedError)
        );
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadPassengers();
    }

    void loadPassengers() {
        // Only the latest load stays active, since this runs from both onFirstViewAttach and the
        // fragment's onResume.
        disposeIfActive(loadDisposable);
        Disposable disposable = interactor.observeStopoverParameters()
                .map(StopoverParameters::getPassengers)
                .map(mapper::mapList)
                .map(stopoverPassengerModels -> {
                    StopoverPassengersState.StopoverPassengersStateBuilder builder = StopoverPassengersState.builder();
                    builder.stopoverPassengerModels(stopoverPassengerModels);
                    // Both flags are false, so the fragment redraws without scrolling.
                    builder.added(false);
                    builder.removed(false);
                    return builder.build();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::showStopoverPassengers, this::showUnexpectedError);
        addDisposable(disposable);
        loadDisposable = disposable;
    }

    /**
     * Appends one passenger to a single snapshot, saves it and emits a state with added set, so
     * the fragment scrolls to the new row.
     */
    void addPassenger() {
        addDisposable(interactor.observeStopoverParameters()
                .take(1)
                .map(parameters -> {
                    parameters.addPassenger();
                    return parameters;
                })
                .flatMap(interactor::setStopoverParameters)
                .map(StopoverParameters::getPassengers)
                .map(mapper::mapList)
                .map(stopoverPassengerModels -> {
                    StopoverPassengersState.StopoverPassengersStateBuilder builder = StopoverPassengersState.builder();
                    builder.stopoverPassengerModels(stopoverPassengerModels);
                    builder.added(true);
                    builder.removed(false);
                    return builder.build();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(state -> {
                    // doOnNext runs before the subscriber, so the new last index is recorded
                    // before the rows rebind and the fresh empty row shows no errors. For example,
                    // going from 2 to 3 passengers records index 2.
                    invalidIndexes.add(state.getStopoverPassengerModels().size() - 1);
                })
                .subscribe(getViewState()::showStopoverPassengers, this::handleFailure)
        );
    }

    /**
     * Removes the passenger at i from one snapshot, saves it and emits a state with removed set.
     */
    void removePassenger(int i) {
        addDisposable(interactor.observeStopoverParameters()
                .take(1)
                .map(parameters -> {
                    parameters.removePassenger(i);
                    return parameters;
                })
                .flatMap(interactor::setStopoverParameters)
                .map(StopoverParameters::getPassengers)
                .map(mapper::mapList)
                .map(stopoverPassengerModels -> {
                    StopoverPassengersState.StopoverPassengersStateBuilder builder = StopoverPassengersState.builder();
                    builder.stopoverPassengerModels(stopoverPassengerModels);
                    builder.added(false);
                    builder.removed(true);
                    return builder.build();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::showStopoverPassengers, this::showUnexpectedError)
        );
    }

    /**
     * Returns two subscriptions for row i: one that saves edits and updates the Next button, and
     * one that shows errors. combineLatest emits only once both fields have emitted at least once,
     * then on every later change to either field.
     */
    List<Disposable> bindNameValidation(int i, Observable<String> firstNameObservable, Observable<String> lastNameObservable) {
        return Arrays.asList(
                Observable.combineLatest(firstNameObservable, lastNameObservable, (firstName, lastName) -> {
                    StopoverPassenger.StopoverPassengerBuilder builder = StopoverPassenger.builder();
                    builder.firstName(firstName);
                    builder.lastName(lastName);
                    return builder.build();
                })
                        .flatMap(stopoverPassenger -> {
                            // Each edit reads the current parameters once, replaces passenger i
                            // with the edited names, and the next step saves them.
                            return interactor.observeStopoverParameters()
                                    .take(1)
                                    .map(parameters -> {
                                        parameters.setPassenger(i, stopoverPassenger);
                                        return parameters;
                                    });
                        })
                        .flatMap(interactor::setStopoverParameters)
                        .map(StopoverParameters::isValidWithPassengers)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::updateButtonState, this::showUnexpectedError),
                Observable.combineLatest(firstNameObservable, lastNameObservable, (firstName, lastName) -> {
                    StopoverPassenger.StopoverPassengerBuilder builder = StopoverPassenger.builder();
                    builder.firstName(firstName);
                    builder.lastName(lastName);
                    return builder.build();
                })
                        .flatMap(stopoverPassenger -> {
                            return validator.firstLastNameErrors(
                                    stopoverPassenger.getFirstName(),
                                    stopoverPassenger.getLastName()
                            );
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(validationErrors -> {
                            // Errors stay hidden until a submit has failed, and for rows added
                            // since the last submit.
                            if (!showErrors || invalidIndexes.contains(i)) {
                                return;
                            }
                            String firstNameError = null;
                            String lastNameError = null;
                            // Only first- and last-name errors are kept, and the loop stops once
                            // both have a message. For example, a list holding only
                            // INVALID_LAST_NAME leaves firstNameError null.
                            for (ValidationError validationError : validationErrors) {
                                if (firstNameError != null && lastNameError != null) {
                                    break;
                                }
                                String message = stringHelper.describeValidationError(validationError);
                                if (validationError == ValidationError.INVALID_FIRST_NAME) {
                                    firstNameError = message;
                                } else if (validationError == ValidationError.INVALID_LAST_NAME) {
                                    lastNameError = message;
                                }
                            }
                            // Sends null for any field with no matching error.
                            getViewState().validateFirstNameAndLastName(i, firstNameError, lastNameError);
                        }, this::showUnexpectedError)
        );
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }
}
