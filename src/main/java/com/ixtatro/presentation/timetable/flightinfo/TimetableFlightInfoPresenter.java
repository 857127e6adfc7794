/*
 * Handles the flight-info screen's back and booking actions. bookFlight zips the timetable
 * parameters stream with the booking defaults and copies the timetable's airports and dates into
 * the defaults. It saves the result on the io scheduler, then switches to the main thread. There
 * it saves app partition options that point to HOME and hands the result to consume. Any error in
 * the chain goes to showUnexpectedError, and the subscription is registered through addDisposable.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class TimetableFlightInfoPresenter extends BasePresenter<TimetableFlightInfoView> {

    /**
     * Both interactors are assigned by TimetableFlightInfoPresenter_MembersInjector and must be
     * set before bookFlight runs.
     */
    BookingInteractor bookingInteractor;

    TimetableInteractor timetableInteractor;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    void goBack() {
        router.exit();
    }

    /**
     * zip pairs the nth timetable update with the nth defaults emission, so the chain emits no
     * more items than the shorter of the two sources.
     */
    void bookFlight() {
        addDisposable(
                Observable.zip(timetableInteractor.getTimetableParametersUpdates(), bookingInteractor.loadDefaults(),
                        (timetable, booking) -> {

                            // Starts from the saved defaults; only the airports and the start and
                            // end dates come from the timetable, and every other field keeps its
                            // default.
                            BookingParameters.BookingParametersBuilder builder = booking.toBuilder();
                            builder.setFromAirport(timetable.getFromAirport());
                            builder.setToAirport(timetable.getToAirport());
                            builder.setStartDate(timetable.getStartDate());
                            builder.setEndDate(timetable.getEndDate());
                            return builder.build();

                        })
                        .flatMap(bookingInteractor::save)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(args -> {

                            // Asks for the HOME partition with no extra data and clearTabTop set
                            // to true.
                            AppPartitionOptions.AppPartitionOptionsBuilder builder = AppPartitionOptions.builder();
                            builder.appPartition(AppPartition.HOME);
                            builder.data(null);
                            builder.clearTabTop(true);
                            return builder.build();

                        })
                        .flatMap(mainInteractor::saveAppPartitionOptions)
                        .subscribe(o -> {
                            consume(o);
                        }, this::showUnexpectedError));
    }
}
