/*
 * Saves the date range picked in the base picker into the shared timetable parameters and closes
 * the screen. onDatesSelected reads the current parameters once, replaces the start and end dates,
 * saves through the interactor on the io scheduler, and calls router.exit on the main thread after
 * the save emits. The interactor field must be filled through injectDependencies before a
 * selection arrives.
 */
package com.ixtatro.presentation.timetable.datespicker;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.datespicker.BaseDatesPickerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

@InjectViewState
public class TimetableDatesPickerPresenter extends BaseDatesPickerPresenter<TimetableDatesPickerView> {

    @Inject
    TimetableInteractor interactor;

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Fills the injected interactor; without it, onDatesSelected would fail on a null
        // interactor.
        applicationComponent.inject(this);
    }

    @Override
    protected void onDatesSelected(LocalDate startDate, LocalDate endDate) {
        // The subscription is held through addDisposable; after saving, router.exit() runs,
        // and any failure goes to showUnexpectedError.
        addDisposable(interactor.getTimetableParametersUpdates()
                .take(1)
                .map(timetableParameters -> {
                    // Because of take(1), only the current parameters are edited; a later update
                    // published by the save does not start another save.
                    TimetableParameters.TimetableParametersBuilder builder =
                            timetableParameters.toBuilder();
                    // Both dates are written as received; this method applies no ordering or null
                    // check of its own.
                    builder.setStartDate(startDate);
                    builder.setEndDate(endDate);
                    return builder.build();})
                .flatMap(interactor::saveTimetableParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> router.exit(),
                        this::showUnexpectedError));
    }
}
