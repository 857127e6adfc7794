/*
 * Drives the stopover hotel details screen. From the first view attach it maps the stored stopover
 * parameters into a view state, and it maps them again whenever the parameters or the language
 * emit. User actions either navigate through the router to named screens or read the current
 * parameters once, edit them and write them back. Creating an order shows progress, then opens the
 * terms screen with payment data or shows an error dialog. Every subscription is registered with
 * addDisposable, runs its work on the io scheduler and delivers results on the main thread.
 */
package com.ixtatro.presentation.stopover.booking;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.PaymentDetails;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.responses.network.StopoverCreateOrderResponse;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.StopoverParametersToStopoverHotelDetailsStateMapper;
import com.ixtatro.presentation.core.models.RoomModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class StopoverHotelDetailsPresenter extends BasePresenter<StopoverHotelsDetailsView> {
    @Inject
    StopoverInteractor interactor;
    @Inject
    StopoverParametersToStopoverHotelDetailsStateMapper stateMapper;

    /**
     * Navigation happens only when the response is successful and carries payment details; a
     * successful response without details shows the same error dialog as a failed one.
     */
    private void handleOrderResponse(StopoverCreateOrderResponse response) {
        if (response.isSuccess()) {
            if (response.getPaymentDetailsOptional().isPresent()) {
                PaymentDetails details = response.getPaymentDetailsOptional().getOrThrow();
                // The bundle starts from the terms title and terms URL, and the payment link and
                // payment data are then added to it.
                Bundle bundle = createBundle(stringHelper.describeTermsTitle(response), details.getTermsUrl());

                bundle.putString(ExtraConstants.PAYMENT_LINK, details.getPaymentUrl());
                bundle.putString(ExtraConstants.PAYMENT_DATA, details.getPaymentData());

                router.navigateTo("STOPOVER_TERMS", bundle);
                // Returning here skips the error dialog below.
                return;
            }

        }

        showAlertDialog("DIALOG_TAG_CREATE_ORDER_FAILED", dialogErrorHelper.createErrorDialog(response));
    }

    private void loadHotelDetails() {
        // The language only triggers re-mapping; its value is ignored
        addDisposable(Observable.combineLatest(languageInteractor.observeLanguage(), interactor.getStopoverParameters(), (language, parameters) -> parameters)
                .map(stateMapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> getViewState().update(state), this::showUnexpectedError)
        );
    }

    void openHotels() {
        router.navigateTo("HOTELS");
    }

    void goBack() {
        router.exit();
    }

    /**
     * Progress is hidden on both the response path and the error path, before handleOrderResponse
     * or handleFailure runs.
     */
    void createOrder() {
        getViewState().showProgress();
        addDisposable(interactor.createOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> getViewState().hideProgress())
                .doOnError(e -> getViewState().hideProgress())
                .subscribe(this::handleOrderResponse, this::handleFailure)
        );
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadHotelDetails();
    }

    void clearDates() {
        // take(1) turns this into a single read-modify-write of the current parameters. Only the
        // end date is cleared, on a builder copy, so the start date and every other field are
        // kept.
        addDisposable(interactor.observeStopoverParameters()
                .take(1)
                .map(parameters -> {
                    StopoverParameters.StopoverParametersBuilder builder = parameters.toBuilder();
                    builder.setEndDate(null);
                    return builder.build();
                })
                .flatMap(interactor::setStopoverParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void openRooms() {
        router.navigateTo("ROOMS");
    }

    void openDatesPicker(boolean isStartSelected) {

        // The picker receives which side was tapped, the current start and end dates, and the
        // hotel's blocked dates.
        addDisposable(interactor.observeStopoverParameters()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(ExtraConstants.IS_DEPARTURE_SELECTED, isStartSelected);
                    bundle.putSerializable(ExtraConstants.START_DATE, parameters.getStartDate());
                    bundle.putSerializable(ExtraConstants.END_DATE, parameters.getEndDate());
                    // With no hotel selected, the picker gets an empty list of blocked dates;
                    // copying into an ArrayList makes the value Serializable for the bundle.
                    List availabilities = parameters.getHotel() == null ? Collections.emptyList() : parameters.getHotel().getBlockedDates();
                    bundle.putSerializable(ExtraConstants.DATES, new ArrayList<>(availabilities));
                    router.navigateTo("STOPOVER_DATES_PICKER", bundle);
                }, this::showUnexpectedError));
    }

    /**
     * Unlike clearDates, this removes the room from the emitted parameters object itself, then writes
     * it back.
     */
    void selectRoom(RoomModel roomModel) {
        addDisposable(interactor.observeStopoverParameters()
                .take(1)
                .map(parameters -> {
                    // The room is removed by the index the RoomModel carries.
                    parameters.removeRoom(roomModel.getIndex());
                    return parameters;
                })
                .flatMap(interactor::setStopoverParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));

    }
}
