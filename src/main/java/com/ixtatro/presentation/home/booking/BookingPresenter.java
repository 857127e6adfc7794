/*
 * Drives the booking form from stored booking parameters. On first view attach it joins the user's
 * language stream with the parameter stream, maps the latest parameters to a BookingState and
 * pushes it to the view. Each user action reads the defaults once on an io thread, then either
 * navigates by screen key or saves modified parameters through the interactor. Results are handled
 * on the main thread, errors go to showUnexpectedError, and each subscription is passed to
 * addDisposable.
 */
package com.ixtatro.presentation.home.booking;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.BookingParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class BookingPresenter extends BasePresenter<BookingView> {

    /**
     * Both fields are filled by appComponent.inject in injectDependencies and are used by every
     * action below.
     */
    BookingInteractor interactor;
    BookingParametersToStateMapper stateMapper;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadInitialState();
    }

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    void openDatePicker(boolean isDepartureSelected) {

        addDisposable(interactor
                .loadDefaults()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> {

                    Bundle bundle = new Bundle();
                    // The flag and both stored dates travel in the bundle, so the picker opens on
                    // the current selection with the tapped side marked.
                    bundle.putBoolean(ExtraConstants.IS_DEPARTURE_SELECTED, isDepartureSelected);
                    bundle.putSerializable(ExtraConstants.START_DATE, parameters.getStartDate());
                    bundle.putSerializable(ExtraConstants.END_DATE, parameters.getEndDate());

                    router.navigateTo("BOOKING_DATES_PICKER", bundle);

                }, this::showUnexpectedError));
    }

    void clearDates() {

        addDisposable(interactor
                .loadDefaults()
                .map(parameters -> {

                    BookingParameters.BookingParametersBuilder builder = parameters.toBuilder();

                    // Only the end date is removed and the start date is kept, which matches the
                    // fragment showing its clear icon only when a return date exists.
                    builder.setEndDate(null);

                    return builder.build();
                })
                .flatMap(interactor::save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    void selectToCity() {

        addDisposable(interactor
                .loadDefaults()
                .filter(parameters -> parameters.getFromAirport() != null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> {

                    router.navigateTo("BOOKING_SELECT_CITY_TO");

                }, this::showUnexpectedError));
    }

    void selectFromCity() {
        // Choosing the origin needs no stored data, so it navigates at once.
        router.navigateTo("BOOKING_SELECT_CITY_FROM");
    }

    void swapAirports() {

        addDisposable(interactor
                .loadDefaults()
                .map(parameters -> {

                    BookingParameters.BookingParametersBuilder builder = parameters.toBuilder();

                    // Both sides are read from the unmodified parameters, so no temporary value is
                    // needed. A null airport on either side is swapped too.
                    builder.setToAirport(parameters.getFromAirport());
                    builder.setFromAirport(parameters.getToAirport());

                    return builder.build();
                })
                .flatMap(interactor::save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    private void loadInitialState() {

        // combineLatest waits until both sources have emitted once, then re-emits when either one
        // changes. The language value is discarded, so a language switch only re-maps the latest
        // parameters and redraws the localized text.
        addDisposable(Observable.combineLatest(
                languageInteractor.observeLanguage(),
                interactor.load(),
                (userLanguage, bookingParameters) -> bookingParameters)
                .map(stateMapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::updateState, this::showUnexpectedError));
    }
}
