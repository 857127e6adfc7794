/*
 * Drives the services screen. When the first view attaches, it subscribes to navigation actions
 * and to the getIxtaTroWiFiConnected stream, mapping each flag into a ServicesState pushed through
 * the view state. Navigation goes through the router, either by screen key or, for the timetable,
 * with a bundle built from the current timetable parameters. attachView and detachView set and
 * clear mainInteractor's services-visible flag. Every subscription is kept with addDisposable.
 */
package com.ixtatro.presentation.services;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.TimetableParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class ServicesPresenter extends BasePresenter<ServicesView> {

    /**
     * Package-private so ServicesPresenter_MembersInjector can assign it when injectDependencies
     * runs.
     */
    TimetableInteractor timetableInteractor;

    TimetableParametersToStateMapper timetableParametersToStateMapper;

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void attachView(ServicesView view) {
        super.attachView(view);
        // Runs on every attach, unlike the subscriptions in onFirstViewAttach; detachView sets the
        // flag back to false.
        mainInteractor.setServicesVisible(true);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Subscribed once per presenter rather than per attach, so reattaching a view does not
        // duplicate subscriptions. Views that attach later get results replayed through the view
        // state.
        observeNavigationActions();
        observeServicesState();
    }

    @Override
    public void detachView(ServicesView view) {
        super.detachView(view);
        mainInteractor.setServicesVisible(false);
    }

    // region Navigation
    void openMyBooking() {
        openScreen("MY_BOOKING");
    }

    void openMyUpgrade() {
        openScreen("MY_UPGRADE");
    }

    void openMyPress() {
        openWebInfo(WebInfoType.MY_PRESS);
    }

    /**
     * Navigates to TIMETABLE once with the current parameters. The mapped state travels as a
     * Serializable extra under ExtraConstants.STATE.
     */
    void openTimetable() {
        // take(1) reads only the current parameters and completes, so later parameter updates do
        // not navigate again. Mapping and bundle building run on the io scheduler, and the router
        // is called on the main thread.
        Disposable disposable = timetableInteractor.getTimetableParametersUpdates()
                .take(1)
                .map(timetableParametersToStateMapper::map)
                .map(state -> {
                    Bundle extras = new Bundle();
                    extras.putSerializable(ExtraConstants.STATE, state);

                    return extras;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        timetableExtras -> router.navigateTo("TIMETABLE", timetableExtras),
                        this::showUnexpectedError
                );

        addDisposable(disposable);
    }

    void openMarket() {
        openWebInfo(WebInfoType.MARKET);
    }

    public void openScreen(String screen) {
        router.navigateTo(screen);
    }
    // endregion

    void navigateHome() {
        loadPartition(AppPartition.HOME);
    }

    // region Observers
    private void observeServicesState() {
        // Each emitted flag becomes a fresh ServicesState; for example, true yields
        // showKcTvItem=true. The view state keeps only the latest one.
        Disposable disposable = mainInteractor.getIxtaTroWiFiConnected()
                .map(showKcTvItem -> ServicesState.builder()
                        .showKcTvItem(showKcTvItem)
                        .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewState()::showServices,
                        this::showUnexpectedError
                );

        addDisposable(disposable);
    }

    private void observeNavigationActions() {
        // observeOn moves events to the main thread before any router call; errors go to
        // showUnexpectedError.
        Disposable disposable = mainInteractor.getNavigationAction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getActionId()) {
                        case OPEN_MY_UPGRADE:
                            openMyUpgrade();
                            break;

                        case OPEN_MY_BOOKING:
                            openMyBooking();
                            break;

                        // Any other action id is ignored by this screen.
                        default:
                            /* Do nothing */
                    }
                }, this::showUnexpectedError);

        addDisposable(disposable);
    }
    // endregion
}
