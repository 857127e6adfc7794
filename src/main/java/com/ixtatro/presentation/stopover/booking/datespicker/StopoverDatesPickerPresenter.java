/*
 * Saves the chosen dates into the stored stopover parameters and closes the screen.
 * onDatesSelected reads the current parameters, copies them with the new start and end, writes
 * them back through the interactor on the io scheduler, and exits the router on the main thread.
 * Errors go to showUnexpectedError, and the subscription is tracked by the base presenter through
 * addDisposable.
 */
package com.ixtatro.presentation.stopover.booking.datespicker;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.datespicker.BaseDatesPickerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

@InjectViewState
public class StopoverDatesPickerPresenter extends BaseDatesPickerPresenter<StopoverDatesPickerView> {
    @Inject
    StopoverInteractor interactor;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDatesSelected(LocalDate start, LocalDate end) {
        // take(1) uses only the first emitted parameters, so one selection makes one
        // setStopoverParameters call.
        Disposable disposable = interactor
                .observeStopoverParameters()
                .take(1)
                .map(params -> {
                    // The builder keeps every other parameter and changes only the two dates.
                    StopoverParameters.StopoverParametersBuilder builder = params.toBuilder();
                    builder.setStartDate(start);
                    builder.setEndDate(end);
                    return builder.build();
                })
                .flatMap(interactor::setStopoverParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        params -> {
                            // The router exits only after the save emits, so the screen closes
                            // with the dates stored.
                            router.exit();
                        },
                        this::showUnexpectedError
                );
        addDisposable(disposable);
    }
}
