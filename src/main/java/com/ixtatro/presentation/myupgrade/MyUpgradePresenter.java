/*
 * Runs the upgrade-check screen. On first attach it loads the stored last name and booking
 * reference into the view, and it saves each edit back through the interactor. On submit it saves
 * the fields, checks availability, then opens a web page or shows an error dialog. bindFields
 * links the two text streams to the button state and to validation, and hasSubmitError decides
 * whether validation messages reach the view. Storage and network work runs on io, and view calls
 * run on the main thread.
 */
package com.ixtatro.presentation.myupgrade;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.parameters.MyUpgradeParameters;
import com.ixtatro.domain.core.responses.network.CheckAvailabilityResponse;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.myupgrade.MyUpgradeInteractor;
import com.ixtatro.presentation.core.mappers.MyUpgradeParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

@InjectViewState
public class MyUpgradePresenter extends BasePresenter<MyUpgradeView> {

    @Inject
    MyUpgradeInteractor myUpgradeInteractor;
    @Inject
    MyUpgradeParametersToStateMapper mapper;

    // Validation errors are only shown once a submit attempt has failed
    private boolean hasSubmitError;
    /**
     * Starts with 0, so each onSubmit subscription receives that value at once and runs the chain
     * a single time; the value itself is never used.
     */
    private final Subject<Integer> submitSubject = BehaviorSubject.createDefault(0);

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadMyUpgradeState();
        mainInteractor.setNavigationAction(null);
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void onWebInfoClicked() {
        openWebInfo(WebInfoType.MY_UPGRADE);
    }

    /**
     * The fields are saved before the availability check. Progress is hidden on both outcomes
     * before hasSubmitError changes, so a failed check turns validation messages on and a
     * successful one turns them off.
     */
    void onSubmit(String lastName, String bookingReference) {
        addDisposable(submitSubject
                .observeOn(mainThread())
                .doOnNext(integer -> getViewState().showProgress())
                .observeOn(io())
                .flatMap(integer -> updateParameters(lastName, bookingReference))
                .flatMap(parameters -> myUpgradeInteractor.checkAvailability())
                .observeOn(mainThread())
                .doOnNext(response -> getViewState().hideProgress())
                .doOnError(e -> getViewState().hideProgress())
                .doOnNext(response -> hasSubmitError = false)
                .doOnError(e -> hasSubmitError = true)
                .subscribe(response -> {
                    onCheckAvailabilityResponse(response);
                }, e -> handleFailure(e)));
    }

    /**
     * Success opens the WEB_VIEW route with a bundle holding the described result and its URL; any
     * other response shows an error dialog under the failure tag.
     */
    private void onCheckAvailabilityResponse(final CheckAvailabilityResponse response) {
        if (response.isSuccess()) {
            final Bundle bundle = createBundle(stringHelper.describeAvailabilitySuccess(response), response.getUrl());
            router.navigateTo("WEB_VIEW", bundle);
        } else {
            showAlertDialog("DIALOG_TAG_MY_UPGRADE_FAILED", dialogErrorHelper.createErrorDialog(response));
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so "Lee" with "" gives false and the button
     * stays disabled.
     */
    private boolean areFieldsFilled(final String lastName, final String bookingReference) {
        return !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(bookingReference);
    }

    /**
     * take(1) uses only the current stored parameters, so one call saves at most once; the
     * returned Observable emits whatever the save emits.
     */
    private Observable<MyUpgradeParameters> updateParameters(final String lastName, final String bookingReference) {
        return myUpgradeInteractor.getMyUpgradeParameters()
                .take(1)
                .map(parameters -> parameters.withLastNameAndBookingReference(lastName, bookingReference))
                .flatMap(myUpgradeInteractor::saveMyUpgradeParameters);
    }

    private void loadMyUpgradeState() {
        addDisposable(myUpgradeInteractor.getStoredMyUpgradeParameters()
                .map(mapper::map)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(getViewState()::update, this::showUnexpectedError));
    }

    void onBackPressed() {
        router.exit();
    }

    @Override
    protected void showValidationErrors(final List<ValidationError> errors) {
        if (!hasSubmitError) {
            return;
        }

        String lastNameError = null;
        String bookingReferenceError = null;

        // Error kinds other than the two field errors are ignored, and the loop stops once both
        // messages are set. Example: [INVALID_BOOKING_REFERENCE, INVALID_LAST_NAME] fills both
        // messages, while an empty list leaves both null, and null is passed to the view as is.
        for (ValidationError error : errors) {
            if (lastNameError != null && bookingReferenceError != null) {
                break;
            }

            final String errorMessage = stringHelper.describeValidationError(error);

            if (error == ValidationError.INVALID_LAST_NAME) {
                lastNameError = errorMessage;
            } else if (error == ValidationError.INVALID_BOOKING_REFERENCE) {
                bookingReferenceError = errorMessage;
            }
        }

        getViewState().validateLastName(lastNameError);
        getViewState().validateBookingReference(bookingReferenceError);
    }

    /**
     * Saves each edit right away on io and hands the saved parameters to consume.
     */
    void onFieldsChanged(final String lastName, final String bookingReference) {
        addDisposable(updateParameters(lastName, bookingReference)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    /**
     * The two subscriptions are returned rather than added to the presenter's disposables, so
     * disposing them is up to the caller. combineLatest emits only after every source has emitted
     * once. The second stream merges the latest stored parameters with both texts and validates
     * the result.
     */
    List<Disposable> bindFields(final Observable<String> lastNameChanges, final Observable<String> bookingReferenceChanges) {
        return Arrays.asList(

                Observable.combineLatest(lastNameChanges, bookingReferenceChanges,
                        (lastName, bookingReference) -> areFieldsFilled(lastName, bookingReference))
                        .observeOn(mainThread())
                        .subscribe(getViewState()::updateButtonState, this::showUnexpectedError),

                Observable.combineLatest(
                        myUpgradeInteractor.getStoredMyUpgradeParameters(),
                        lastNameChanges,
                        bookingReferenceChanges,
                        MyUpgradeParameters::withLastNameAndBookingReference)

                        .flatMap(myUpgradeInteractor::validateMyUpgrade)
                        .observeOn(mainThread())
                        .subscribe(this::showValidationErrors, this::showUnexpectedError)

        );
    }
}
