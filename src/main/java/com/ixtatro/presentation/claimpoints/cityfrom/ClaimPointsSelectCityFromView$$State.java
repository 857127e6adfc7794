/*
 * Acts as the Moxy view state for the city-from airport screen. Each AirportsView call is queued
 * in viewCommands, passed to any attached views and replayed later from the queue. Each method
 * calls beforeApply first, returns at once when no view is attached, otherwise calls the same
 * method on every attached view, and finishes with afterApply. The inner command classes keep the
 * arguments and repeat the call in apply, and the tag and strategy class each passes to super
 * control queueing.
 */
package com.ixtatro.presentation.claimpoints.cityfrom;

import com.ixtatro.presentation.airports.AirportsState;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Covers only the calls inherited from AirportsView, since ClaimPointsSelectCityFromView adds none
 * of its own.
 */
public
class ClaimPointsSelectCityFromView$$State extends MvpViewState<ClaimPointsSelectCityFromView> implements ClaimPointsSelectCityFromView {
    
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Queueing comes first, so a call made while the screen is detached still reaches the view
        // once it reattaches.
        viewCommands.beforeApply(hideProgressCommand);

        // Returning here skips afterApply, so a one-execution command made while no view is
        // attached stays queued until a view attaches.
        if(views == null || views.isEmpty()) return;

        for(ClaimPointsSelectCityFromView view : views) {
            view.hideProgress();
        }

        // Reached only after delivery, and this is where OneExecutionStateStrategy commands such
        // as onUnexpectedError are taken off the queue.
        viewCommands.afterApply(hideProgressCommand);
    }
    
    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if(views == null || views.isEmpty()) return;

        for(ClaimPointsSelectCityFromView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }
    
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if(views == null || views.isEmpty()) return;

        for(ClaimPointsSelectCityFromView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }
    
    @Override
    public void showAirports(AirportsState state) {
        // Under AddToEndSingleStrategy this new command replaces any earlier ShowAirportsCommand,
        // so replay shows only the newest AirportsState.
        ShowAirportsCommand showAirportsCommand = new ShowAirportsCommand(state);
        viewCommands.beforeApply(showAirportsCommand);

        if(views == null || views.isEmpty()) return;

        for(ClaimPointsSelectCityFromView view : views) {
            view.showAirports(state);
        }

        viewCommands.afterApply(showAirportsCommand);
    }
    
    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if(views == null || views.isEmpty()) return;

        for(ClaimPointsSelectCityFromView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }
    
    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if(views == null || views.isEmpty()) return;

        for(ClaimPointsSelectCityFromView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }
    public
    class HideProgressCommand extends ViewCommand<ClaimPointsSelectCityFromView> {
        HideProgressCommand() {
            // Both progress commands use the tag TAG_PROGRESS and AddToEndSingleTagStrategy, so
            // changing one of them without the other makes them differ in how they are queued.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityFromView mvpView) {
            mvpView.hideProgress();
        }
    }
    public
    class UserLanguageChangedCommand extends ViewCommand<ClaimPointsSelectCityFromView> {
        UserLanguageChangedCommand() {
            // Under OneExecutionStateStrategy the language change is delivered once and is not
            // replayed to views that attach after that.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityFromView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }
    public
    class ShowProgressCommand extends ViewCommand<ClaimPointsSelectCityFromView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityFromView mvpView) {
            mvpView.showProgress();
        }
    }
    public
    class ShowAirportsCommand extends ViewCommand<ClaimPointsSelectCityFromView> {
        /**
         * Stored as the reference passed to showAirports and sent back to the view unchanged on
         * replay.
         */
        public final AirportsState state;
        ShowAirportsCommand(AirportsState state) {
            super("showAirports", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ClaimPointsSelectCityFromView mvpView) {
            mvpView.showAirports(state);
        }
    }
    public
    class AutoLanguageChangedCommand extends ViewCommand<ClaimPointsSelectCityFromView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityFromView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }
    public
    class OnUnexpectedErrorCommand extends ViewCommand<ClaimPointsSelectCityFromView> {
        public final Throwable error;
        OnUnexpectedErrorCommand(Throwable error) {
            // Under OneExecutionStateStrategy, an error already shown is not shown again after the
            // view reattaches.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ClaimPointsSelectCityFromView mvpView) {
            mvpView.onUnexpectedError(error);
        }
    }
}
