/*
 * Feeds the main screen from three interactor streams subscribed on the first view attach, and
 * turns tab taps into AppPartition values. applyOptions first marks the tab in the view. It then
 * points the router at the tab's tag, clearing the tab stack around the switch when the options
 * ask for it. All view output goes through the view state, and each subscription is registered
 * with addDisposable.
 */
package com.ixtatro.presentation.main.content;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import moxy.InjectViewState;

@InjectViewState
public class MainContentPresenter extends BasePresenter<MainContentView> {


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Results move to the main thread before they reach the view state or the router; any
        // error goes to showUnexpectedError.
        addDisposable(mainInteractor.getAppPartitionOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::applyOptions,
                        this::showUnexpectedError
                )
        );

        // Each emitted boolean goes straight to highlightServices, so the latest value decides how
        // the services button looks.
        addDisposable(mainInteractor.getServicesHighlighted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewState()::highlightServices,
                        this::showUnexpectedError
                )
        );

        addDisposable(mainInteractor.getIxtaTroWiFiConnected()
                .filter(aBoolean -> aBoolean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> getViewState().showKcTvDialog(),
                        this::showUnexpectedError
                )
        );

    }

    void selectHomeTab() {
        loadPartition(AppPartition.HOME);
    }

    void selectServicesTab() {
        loadPartition(AppPartition.SERVICES);
    }

    void selectProfileTab() {
        loadPartition(AppPartition.PROFILE);
    }

    void selectFlightStatusTab() {
        loadPartition(AppPartition.FLIGHT_STATUS);
    }

    void selectCheckInTab() {
        loadPartition(AppPartition.CHECK_IN);
    }


    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    private String getTabTag(AppPartition mainPartition) {
        // Example: SERVICES gives "SERVICES_TAB". The default branch fires only for an enum
        // constant not listed here, which then fails with IllegalStateException.
        switch (mainPartition) {
            case HOME:
                return "HOME_CONTAINER_TAB";
            case CHECK_IN:
                return "CHECK_IN_TAB";
            case SERVICES:
                return "SERVICES_TAB";
            case FLIGHT_STATUS:
                return "FLIGHT_STATUS_TAB";
            case PROFILE:
                return "PROFILE_CONTAINER_TAB";

            default:
                throw new IllegalStateException("Unknown app partition");

        }

    }

    private void applyOptions(AppPartitionOptions options) {
        // The button is selected before navigation, and getTabTag throws before any router call if
        // the partition is not mapped.
        getViewState().selectAppPartition(options.getAppPartition());
        String tag = getTabTag(options.getAppPartition());

        // With clearTabTop, the tab stack is cleared before replaceScreen and again after it, once
        // the new tab is in place. Without it, only replaceScreen runs.
        if (options.isClearTabTop())
            router.clearTabTop();
        router.replaceScreen(tag, options.getData());
        if (options.isClearTabTop())
            router.clearTabTop();

    }
}
