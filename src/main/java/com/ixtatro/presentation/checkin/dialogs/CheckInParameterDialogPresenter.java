/*
 * Presenter behind the check-in identification dialog. On the first view attach it loads the
 * stored check-in parameters and turns their type into three checked flags for the view. Each
 * select method starts from the interactor's default parameters, sets the chosen type, saves them
 * and closes the dialog. Work runs on the io scheduler, results come back on the main thread, and
 * each subscription is handed to addDisposable.
 */
package com.ixtatro.presentation.checkin.dialogs;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.checkin.CheckInInteractor;
import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.types.CheckInParameterType;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class CheckInParameterDialogPresenter extends BasePresenter<CheckInParameterDialogView> {

    @Inject
    CheckInInteractor interactor;

    //region INHERITED METHODS IMPLEMENTATION

    @Override
    protected void injectDependencies(final ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Example: a stored TICKET_NUMBER gives the flags false, false, true. Errors go to
        // showUnexpectedError instead of updating the view.
        addDisposable(interactor
                .load()
                .map(CheckInParameters::getParameterType)
                .map(type -> CheckInParameterDialogState.builder()
                        .isBookingReferenceChecked(type == CheckInParameterType.BOOKING_REFERENCE)
                        .isMembershipNumberChecked(type == CheckInParameterType.MEMBERSHIP_NUMBER)
                        .isTicketNumberChecked(type == CheckInParameterType.TICKET_NUMBER)
                        .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::updateState, this::showUnexpectedError));
    }

    //endregion

    void selectBookingReference() {
        saveParameterType(CheckInParameterType.BOOKING_REFERENCE);
    }

    void selectMembershipNumber() {
        saveParameterType(CheckInParameterType.MEMBERSHIP_NUMBER);
    }

    void selectTicketNumber() {
        saveParameterType(CheckInParameterType.TICKET_NUMBER);
    }

    void cancel() {
        getViewState().close();
    }

    private void saveParameterType(final CheckInParameterType type) {
        // What gets saved is the defaults with only the type replaced, not the parameters loaded
        // on attach. The dialog closes only after save emits, and an error does not close it here.
        addDisposable(interactor
                .loadDefaults()
                .map(checkInParameters -> {
                    final CheckInParameters.CheckInParametersBuilder builder = checkInParameters.toBuilder();
                    builder.setParameterType(type);
                    return builder.build();
                })
                .flatMap(parameters -> interactor.save(parameters))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> getViewState().close(), this::showUnexpectedError));
    }
}
