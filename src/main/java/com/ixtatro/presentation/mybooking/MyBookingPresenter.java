/*
 * Presenter for the booking lookup. On first attach it loads the stored parameters into the view.
 * While the user types, it enables Next only when both fields are non-empty and validates the
 * stored parameters merged with the typed texts. On Next it submits the parameters, saves what the
 * submission returns and then opens the booking web page. lastRequestFailed links searches to
 * validation: each search result sets it, and it decides whether validation errors reach the view.
 * The loading, search and save chains subscribe on the io scheduler and observe on the main
 * thread.
 */
package com.ixtatro.presentation.mybooking;

import android.text.TextUtils;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.parameters.MyBookingParameters;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.core.validation.ValidationError;
import com.ixtatro.domain.mybooking.MyBookingInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.List;

import moxy.InjectViewState;

@InjectViewState
public class MyBookingPresenter extends BasePresenter<MyBookingView> {

    /**
     * Set through MyBookingPresenter_MembersInjector, so it is package-visible rather than
     * private.
     */
    MyBookingInteractor interactor;

    /**
     * Starts false, so errors stay hidden until a search fails; a later successful search sets it
     * back to false.
     */
    private boolean lastRequestFailed;

    public MyBookingPresenter() {
        BehaviorSubject.createDefault(0);
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadInitialState();
        mainInteractor.setNavigationAction(null);
    }

    private void loadInitialState() {
        // Only the surname and booking reference are carried into the immutable state handed to
        // update; any error goes to showUnexpectedError.
        addDisposable(interactor.getMyBookingParameters()
                .map(parameters -> {
                    MyBookingState.MyBookingStateBuilder builder = MyBookingState.builder();

                    builder.lastName(parameters.getLastName());
                    builder.bookingReference(parameters.getBookingReference());

                    return builder.build();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::update, this::showUnexpectedError));
    }

    /**
     * doOnNext and doOnError come after observeOn, so the flag changes on the main thread before
     * the subscriber runs. After a failure, handleFailure runs with lastRequestFailed already
     * true, and the next validation result is shown.
     */
    void searchBooking(String lastName, String bookingReference) {
        addDisposable(buildParameters(lastName, bookingReference)
                .flatMap(interactor::saveMyBookingParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(data -> lastRequestFailed = false)
                .doOnError(throwable -> lastRequestFailed = true)
                .subscribe(data -> openWebInfo(WebInfoType.MY_BOOKING),
                        this::handleFailure));
    }

    /**
     * Starts from the parameters once, replaces only surname and reference, then submits them.
     */
    private Observable<MyBookingParameters> buildParameters(String lastName, String bookingReference) {
        // Whatever submitMyBooking emits is what searchBooking then passes to
        // saveMyBookingParameters.
        return interactor.getDefaultMyBookingParameters()
                .take(1)
                .map(parameters -> parameters.withLastNameAndBookingReference(lastName, bookingReference))
                .flatMap(interactor::submitMyBooking);
    }

    /**
     * Called from the fragment's onPause. The inner map throws away the save result and passes on
     * the merged parameters, so consume receives exactly what was saved.
     */
    void saveState(String lastName, String bookingReference) {
        // Merges the entered values into the default parameters and stores them without submitting.
        addDisposable(interactor.getDefaultMyBookingParameters()
                .take(1)
                .map(parameters -> parameters.withLastNameAndBookingReference(lastName, bookingReference))
                .flatMap(parameters -> interactor.saveMyBookingParameters(parameters).map(saved -> parameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> {
                    consume(parameters);
                }, this::showUnexpectedError));
    }

    void onBackPressed() {
        router.exit();
    }

    /**
     * Returns two disposables for the caller to keep. combineLatest emits only after every source
     * has emitted at least once. Example: "Smith" and "" give false, so Next stays disabled. The
     * second chain merges the stored parameters with each pair of texts and validates every
     * combination. Because it uses flatMap, results from overlapping validations are not forced
     * into input order. Neither chain sets subscribeOn, so each runs on the thread its sources
     * emit on.
     */
    List<Disposable> bindValidation(Observable<String> lastNameChangesObservable, Observable<String> bookingReferenceChangesObservable) {
        return Arrays.asList(
                Observable.combineLatest(lastNameChangesObservable, bookingReferenceChangesObservable,
                        this::areFieldsFilled)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getViewState()::updateButtonState,
                                this::showUnexpectedError),
                Observable.combineLatest(interactor.getMyBookingParameters(),
                        lastNameChangesObservable, bookingReferenceChangesObservable, MyBookingParameters::withLastNameAndBookingReference)
                        .flatMap(interactor::validateMyBooking)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showValidationErrors,
                                this::showUnexpectedError));
    }

    @Override
    protected void showValidationErrors(List<ValidationError> errors) {
        // errors are only shown once a search request has failed
        if (!lastRequestFailed)
            return;

        // Each field gets null unless an error of its kind appears in the list.
        String lastNameError = null;
        String bookingReferenceError = null;

        for (ValidationError error : errors) {
            // Stops once both texts have been found; error kinds other than these two are ignored
            // by the switch.
            if (lastNameError != null && bookingReferenceError != null) {
                break;
            }

            String errorText = stringHelper.describeValidationError(error);
            switch (error) {
                case INVALID_LAST_NAME:
                    lastNameError = errorText;
                    break;
                case INVALID_BOOKING_REFERENCE:
                    bookingReferenceError = errorText;
                    break;
            }
        }

        getViewState().validateLastName(lastNameError);
        getViewState().validateBookingReference(bookingReferenceError);
    }

    private boolean areFieldsFilled(String lastName, String bookingReference) {
        // TextUtils.isEmpty treats both null and "" as empty, so a whitespace-only value such as "
        // " counts as filled.
        return !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(bookingReference);
    }
}
