/*
 * Stands between the presenter and its views. Each view call becomes a ViewCommand, which is
 * handed to the command queue and then run on every attached view. The strategy class named in
 * each command's constructor decides how long the queue keeps that command, so a screen that
 * attaches later or is recreated receives the commands still held. Every method keeps the same
 * order: build the command, call beforeApply, stop if no view is attached, call each view, then
 * call afterApply.
 */
package com.ixtatro.presentation.flightstatus.cityto;

import com.ixtatro.presentation.airports.AirportsState;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FlightStatusSelectCityToView$$State extends MvpViewState<FlightStatusSelectCityToView> implements FlightStatusSelectCityToView {

    public class HideProgressCommand extends ViewCommand<FlightStatusSelectCityToView> {
        HideProgressCommand() {
            // Show and hide progress both pass the tag "TAG_PROGRESS" to the tag strategy, which
            // ties the two commands together.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FlightStatusSelectCityToView mvpView) {
            mvpView.hideProgress();
        }
    }


    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply comes first so the command is queued even when no view is attached, and it
        // can then be replayed once a view attaches.
        viewCommands.beforeApply(hideProgressCommand);

        // With no attached view the method stops here and afterApply is skipped, so the command
        // stays as beforeApply stored it.
        if (hasNotView()) return;

        // Attached views are called directly; the command's apply method is used when queued
        // commands are replayed.
        for (FlightStatusSelectCityToView v : views) {
            v.hideProgress();
        }

        // afterApply lets the strategy drop or keep the command now that the views have run it.
        viewCommands.afterApply(hideProgressCommand);
    }

    public class UserLanguageChangedCommand extends ViewCommand<FlightStatusSelectCityToView> {
        UserLanguageChangedCommand() {
            // OneExecutionStateStrategy delivers the command once and then removes it, so a
            // language change is not replayed on recreation; with no view attached, it waits for
            // the next one.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightStatusSelectCityToView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }


    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (FlightStatusSelectCityToView v : views) {
            v.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    public class ShowProgressCommand extends ViewCommand<FlightStatusSelectCityToView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FlightStatusSelectCityToView mvpView) {
            mvpView.showProgress();
        }
    }


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (FlightStatusSelectCityToView v : views) {
            v.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowAirportsCommand extends ViewCommand<FlightStatusSelectCityToView> {
        public final AirportsState state;

        ShowAirportsCommand(AirportsState state) {
            // AddToEndSingleStrategy keeps only the newest showAirports command, so a view that
            // attaches later gets just the latest list.
            super("showAirports", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(FlightStatusSelectCityToView mvpView) {
            mvpView.showAirports(state);
        }
    }


    @Override
    public void showAirports(AirportsState state) {
        ShowAirportsCommand showAirportsCommand = new ShowAirportsCommand(state);
        viewCommands.beforeApply(showAirportsCommand);

        if (hasNotView()) return;

        for (FlightStatusSelectCityToView v : views) {
            v.showAirports(state);
        }

        viewCommands.afterApply(showAirportsCommand);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<FlightStatusSelectCityToView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FlightStatusSelectCityToView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }


    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (FlightStatusSelectCityToView v : views) {
            v.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<FlightStatusSelectCityToView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            // The throwable is kept in the command so that a queued error can still reach a view
            // that attaches later.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FlightStatusSelectCityToView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }


    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (FlightStatusSelectCityToView v : views) {
            v.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }
}
