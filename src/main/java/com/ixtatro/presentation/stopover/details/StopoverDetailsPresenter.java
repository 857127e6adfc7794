/*
 * Presenter for the stopover details form. On first attach it loads stored stopover parameters
 * into the view. While the user types, subscribeValidation recombines them with the four text
 * streams to toggle the Next button and report field errors. submit merges the texts into the
 * stored parameters, runs the booking-reference check and then navigates or shows a dialog.
 * saveFields stores the texts without checking. Shared state is the bookingCheckFailed flag, which
 * submit sets and showValidationErrors reads.
 */
package com.ixtatro.presentation.stopover.details;

import androidx.annotation.NonNull;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.responses.network.CheckBookingReferenceResponse;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class StopoverDetailsPresenter extends BasePresenter<StopoverDetailsView> {

    @Inject
    StopoverInteractor interactor;

    /**
     * A default value of 0 means each subscription made in submit receives a value at once and
     * runs the request chain. The emitted number itself is ignored.
     */
    private final Subject<Integer> requestSubject = BehaviorSubject.createDefault(0);

    /**
     * Stays false until a submit fails, so field errors are held back while the user is still
     * filling the form. A later successful check sets it back to false.
     */
    private boolean bookingCheckFailed;

    @Override
    protected void injectDependencies(@NonNull ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadDetails();
    }

    void goBack() {
        router.exit();
    }

    void submit(
            String arrivalFlightNumber,
            String departureFlightNumber,
            String bookingReference,
            String email) {

        // Progress is shown on the main thread, then storage and the check run on io, and the
        // results come back to main. The parameters value from the first flatMap is not passed on;
        // it only orders the check after the merge is stored. The doOn callbacks run before the
        // subscriber, so progress is hidden and bookingCheckFailed is updated before
        // handleCheckResponse or handleFailure runs.
        addDisposable(requestSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(load -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .flatMap(load -> {
                    return buildParameters(arrivalFlightNumber, departureFlightNumber, bookingReference, email);
                })
                .flatMap(parameters -> {
                    return interactor.checkBookingReference();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> getViewState().hideProgress())
                .doOnError((Consumer<Throwable>) throwable -> getViewState().hideProgress())
                .doOnNext(response -> {
                    bookingCheckFailed = false;
                })
                .doOnError((Consumer<Throwable>) throwable -> bookingCheckFailed = true)
                .subscribe(this::handleCheckResponse, this::handleFailure));
    }

    /**
     * Same merge-and-store as submit, but without a check, progress or navigation. Storage runs on
     * io and errors are reported on main.
     */
    void saveFields(
            String arrivalFlightNumber,
            String departureFlightNumber,
            String bookingReference,
            String email) {

        addDisposable(buildParameters(arrivalFlightNumber, departureFlightNumber, bookingReference, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    /**
     * take(1) uses only the currently stored parameters. Without it, any later emission of the
     * observed stream would run the merge and store again.
     */
    private Observable<StopoverParameters> buildParameters(
            String arrivalFlightNumber,
            String departureFlightNumber,
            String bookingReference,
            String email) {

        return interactor.observeStopoverParameters()
                .take(1)
                .map(o -> o.withTravelDetails(
                        arrivalFlightNumber,
                        departureFlightNumber,
                        bookingReference,
                        email))
                .flatMap(interactor::setStopoverParameters);
    }

    /**
     * Copies the four travel fields from the stored parameters into an immutable state, built on
     * io and delivered to the view on main.
     */
    private void loadDetails() {

        addDisposable(interactor.getStopoverParameters()
                .map(params -> StopoverDetailsState.builder()
                        .arrivalFlightNumber(params.getArrivalFlightNumber())
                        .departureFlightNumber(params.getDepartureFlightNumber())
                        .bookingReference(params.getBookingReference())
                        .email(params.getEmail())
                        .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::update, this::showUnexpectedError));
    }

    /**
     * Three outcomes. A success with properties marked eligible navigates to the passengers
     * screen. A success without properties, or with them not eligible, shows the described
     * eligibility message. A non-success response shows an error dialog built from the response.
     */
    private void handleCheckResponse(@NonNull CheckBookingReferenceResponse response) {
        if (response.isSuccess()) {
            boolean isEligible = response.getPropertiesOptional().isPresent()
                    && response.getPropertiesOptional().getOrThrow().isEligible();
            if (isEligible) {
                router.navigateTo("STOPOVER_PASSENGERS");
            } else {
                String message = stringErrorHelper.describeStopoverEligibility(response);
                showAlertDialog("DIALOG_TAG_CHECK_BOOKING_REFERENCE_NOT_ELIGIBLE",
                        dialogErrorHelper.createErrorDialog(message));
            }
        } else {
            showAlertDialog("DIALOG_TAG_CHECK_BOOKING_REFERENCE_FAILED",
                    dialogErrorHelper.createErrorDialog(response));
        }
    }

    @Override
    protected void showValidationErrors(@NonNull List<ValidationError> errors) {

        // Before any failed submit, errors are ignored, so incomplete input does not show red
        // fields while typing.
        if (!bookingCheckFailed) {
            return;
        }

        String arrivalFlightNumberError = null;
        String departureFlightNumberError = null;
        String bookingReferenceError = null;
        String emailError = null;

        // A later error of the same kind overwrites an earlier one, and the loop stops early once
        // all four fields have a message. Error kinds not listed in the switch are skipped. For
        // example, errors [INVALID_EMAIL] give an email message and null for the other three.
        for (ValidationError error : errors) {

            if (arrivalFlightNumberError
                    != null && departureFlightNumberError
                    != null && bookingReferenceError
                    != null && emailError != null) {
                break;
            }

            String errorString = stringHelper.describeValidationError(error);
            switch (error) {

                case INVALID_ARRIVAL_FLIGHT_NUMBER:
                    arrivalFlightNumberError = errorString;
                    break;

                case INVALID_DEPARTURE_FLIGHT_NUMBER:
                    departureFlightNumberError = errorString;
                    break;

                case INVALID_BOOKING_REFERENCE:
                    bookingReferenceError = errorString;
                    break;

                case INVALID_EMAIL:
                    emailError = errorString;
                    break;
            }
        }

        // All four fields are always updated, so a field with no error gets null and its earlier
        // message is cleared.
        getViewState().validateArrivalFlightNumber(arrivalFlightNumberError);
        getViewState().validateDepartureFlightNumber(departureFlightNumberError);
        getViewState().validateBookingReference(bookingReferenceError);
        getViewState().validateEmail(emailError);
    }

    /**
     * Two independent pipelines combine the same stored parameters with the four text streams.
     * combineLatest emits only after every source has emitted once, then on each change. The first
     * pipeline enables the button when required fields are present. The second turns the merged
     * parameters into validation errors. The returned disposables are owned by the caller.
     */
    @NonNull
    List<Disposable> subscribeValidation(
            Observable<String> arrivalFlightObservable,
            Observable<String> departureFlightObservable,
            Observable<String> bookingObservable,
            Observable<String> emailObservable) {

        return Arrays.asList(
                Observable.combineLatest(
                        interactor.getStopoverParameters(),
                        arrivalFlightObservable,
                        departureFlightObservable,
                        bookingObservable,
                        emailObservable,
                        StopoverParameters::withTravelDetails)
                        .map(StopoverParameters::hasRequiredFields)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::updateButtonState, this::showUnexpectedError),

                Observable.combineLatest(
                        interactor.getStopoverParameters(),
                        arrivalFlightObservable,
                        departureFlightObservable,
                        bookingObservable,
                        emailObservable,
                        StopoverParameters::withTravelDetails)
                        .flatMap(interactor::getValidationErrors)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showValidationErrors, this::showUnexpectedError));
    }
}
