/*
 * Presenter that stores the flight date the user confirms. onDateConfirmed loads the saved
 * claim-points parameters and replaces only the flight date through their builder. It then saves
 * the parameters through interactor and leaves the screen with router.exit once the save emits.
 * The interactor is supplied by the application component in injectDependencies.
 */
package com.ixtatro.presentation.claimpoints.datepicker;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
import com.ixtatro.presentation.datepicker.BaseDatePickerPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

import org.joda.time.LocalDate;

@InjectViewState
public class ClaimPointsDatePickerPresenter extends BaseDatePickerPresenter<ClaimPointsDatePickerView> {

    @Inject
    ClaimPointsInteractor interactor;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDateConfirmed(LocalDate date) {
        // Loading first keeps the origin, destination and any other stored fields unchanged. The
        // work runs on the io scheduler, and the callbacks run on the main thread. If the load,
        // the build or the save fails, showUnexpectedError handles it and router.exit is not
        // called.
        addDisposable(interactor.loadDefaults()
                .map(parameters -> {
                    ClaimPointsParameters.ClaimPointsParametersBuilder builder = parameters.toBuilder();
                    builder.setFlightDate(date);
                    return builder.build();
                })
                .flatMap(interactor::save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parameters -> router.exit(), this::showUnexpectedError));
    }
}
