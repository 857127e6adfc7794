/*
 * Checks Play Services availability off the main thread and updates the push setting to match. A
 * not-available error becomes an error dialog on the view.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.domain.core.availability.PlayServicesAvailability;
import com.ixtatro.domain.core.availability.PlayServicesNotAvailableException;
import com.ixtatro.domain.settings.SettingsInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class PlayServicesAvailabilityPresenter<V extends PlayServicesAvailabilityView>
        extends BasePresenter<V> {

    @Inject protected SettingsInteractor settingsInteractor;
    @Inject protected PlayServicesAvailability playServicesAvailability;

    /**
     * Only a PlayServicesNotAvailableException reaches the view, together with its error code. Any
     * other throwable passes through without a view call.
     */
    protected void handleError(final Throwable e) {

        if (e instanceof PlayServicesNotAvailableException) {

            int errorCode = ((PlayServicesNotAvailableException) e).getErrorCode();
            getViewState().showPlayServicesErrorDialog(errorCode);
        }
    }

    /**
     * The check and the settings calls run on Schedulers.io, and the callbacks run on the main
     * thread. On failure, doOnError turns push off before handleError runs, because it fires ahead
     * of the subscriber.
     */
    public void checkAvailability() {

        // Push is switched off when Play Services are not available
        addDisposable(playServicesAvailability.checkAvailable()
                                              .doOnError(e -> settingsInteractor.setPushEnabled(false))
                                              .flatMap(settingsInteractor::updatePushEnabled)
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(this::consume, this::handleError)
        );
    }
}
