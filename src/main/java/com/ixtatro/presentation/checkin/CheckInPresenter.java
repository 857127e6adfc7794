/*
 * Presenter for the check-in form. On first attach it maps the stored parameters into view state,
 * mapping again whenever the language changes. subscribeValidation combines the view's text
 * streams with stored parameters twice: once to enable the next button, once to report field
 * errors, which appear only after a failed submit. saveParameters and checkIn both go through
 * buildParameters, which overlays typed values on defaults and saves them. checkIn then submits
 * and opens the web page that matches the parameter type.
 */
package com.ixtatro.presentation.checkin;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.checkin.CheckInInteractor;
import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.core.types.CheckInParameterType;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.presentation.core.mappers.CheckInParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import moxy.InjectViewState;

@InjectViewState
public class CheckInPresenter extends BasePresenter<CheckInView> {

    // Validation errors are shown only after a failed check-in attempt
    private boolean submitFailed;

    CheckInInteractor interactor;
    CheckInParametersToStateMapper parametersToStateMapper;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadCheckInState();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void showValidationErrors(List<ValidationError> validationErrors) {

        // Before any failed submit, the view's error displays are left untouched.
        if (!submitFailed) {
            return;
        }

        String lastNameError = null;
        String fieldValueError = null;

        for (ValidationError validationError : validationErrors) {
            // Once both fields have a message, the remaining errors are skipped.
            if (lastNameError != null && fieldValueError != null) {
                break;
            }

            // A message is built for every error seen, including ones that match neither field.
            String message = stringHelper.describeValidationError(validationError);

            if (validationError == ValidationError.INVALID_LAST_NAME) {
                lastNameError = message;
            } else if (validationError == ValidationError.INVALID_BOOKING_REFERENCE ||
                    validationError == ValidationError.INVALID_MEMBERSHIP_NUMBER ||
                    validationError == ValidationError.INVALID_TICKET_NUMBER) {
                fieldValueError = message;
            }
        }

        // Both setters are always called, with null for a field that has no matching error.
        getViewState().validateLastName(lastNameError);
        getViewState().validateFieldValue(fieldValueError);
    }

    void openHome() {
        loadPartition(AppPartition.HOME);
    }

    void saveParameters(String lastName, String fieldValue) {
        // Only stores the typed values; errors go to showUnexpectedError.
        addDisposable(
                buildParameters(lastName, fieldValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                parameters -> consume(parameters),
                                this::showUnexpectedError
                        )
        );
    }

    void checkIn(String lastName, String fieldValue) {
        addDisposable(
                buildParameters(lastName, fieldValue)
                        .flatMap(interactor::checkIn)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(parameters -> {
                            // This step sits before the subscribe handlers, so the flag is already
                            // updated when openWebInfoFor or handleFailure runs.
                            submitFailed = false;
                        })
                        .doOnError(throwable -> {
                            submitFailed = true;
                        })
                        .subscribe(
                                this::openWebInfoFor,
                                this::handleFailure
                        )
        );
    }

    List<Disposable> subscribeValidation(Observable<String> lastNameChanges, Observable<String> fieldValueChanges) {
        // Two independent combineLatest chains each subscribe to interactor.load and both text
        // streams, and neither emits until all three sources have produced a value. Ticket numbers
        // pass through filterTicketNumber, as in buildParameters, so validity is judged on the
        // same value that would be saved. The first chain maps isValid to the button, and the
        // second runs interactor.validate and forwards the error list to showValidationErrors.
        return Arrays.asList(
                Observable
                        .combineLatest(
                                interactor.load(),
                                lastNameChanges,
                                fieldValueChanges,
                                (parameters, lastName, fieldValue) -> parameters.withValue(
                                        lastName,
                                        parameters.getParameterType() == CheckInParameterType.TICKET_NUMBER
                                                ? InputFilterUtils.filterTicketNumber(fieldValue)
                                                : fieldValue
                                )
                        )
                        .map(CheckInParameters::isValid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                getViewState()::updateButtonState,
                                this::showUnexpectedError
                        ),
                Observable
                        .combineLatest(interactor.load(),
                                lastNameChanges,
                                fieldValueChanges, (parameters, lastName, fieldValue) -> parameters.withValue(lastName,
                                parameters.getParameterType() == CheckInParameterType.TICKET_NUMBER
                                        ? InputFilterUtils.filterTicketNumber(
                                        fieldValue)
                                        : fieldValue))
                        .flatMap(interactor::validate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::showValidationErrors,
                                this::showUnexpectedError
                        )
        );
    }

    private void loadCheckInState() {
        addDisposable(
                Observable
                        .combineLatest(
                                languageInteractor.observeLanguage(),
                                interactor.load(),
                                (language, parameters) -> parameters)
                        .map(parametersToStateMapper::map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::update, this::showUnexpectedError)
        );
    }

    private void openWebInfoFor(CheckInParameters parameters) {

        // A parameter type not listed here opens no web page.
        switch (parameters.getParameterType()) {
            case BOOKING_REFERENCE:
                openWebInfo(WebInfoType.CHECK_IN_BOOKING);
                break;
            case MEMBERSHIP_NUMBER:
                openWebInfo(WebInfoType.CHECK_IN_NOMAD);
                break;
            case TICKET_NUMBER:
                openWebInfo(WebInfoType.CHECK_IN_TICKET);
                break;
        }
    }

    /**
     * Starts from interactor.loadDefaults, replaces the last name and field value, then emits
     * whatever interactor.save returns. For TICKET_NUMBER, the value is filtered before saving.
     */
    private Observable<CheckInParameters> buildParameters(String lastName, String fieldValue) {
        return interactor
                .loadDefaults()
                .map((Function<CheckInParameters, CheckInParameters>) parameters -> parameters.withValue(
                        lastName,
                        parameters.getParameterType() == CheckInParameterType.TICKET_NUMBER
                                ? InputFilterUtils.filterTicketNumber(fieldValue)
                                : fieldValue
                ))
                .flatMap(interactor::save);
    }
}
