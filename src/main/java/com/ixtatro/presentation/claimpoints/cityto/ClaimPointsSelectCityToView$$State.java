/*
 * Moxy view state for the destination screen. Each view method wraps its call in a ViewCommand,
 * records it in viewCommands, forwards the call to every attached view and then reports it
 * applied. Moxy replays the recorded commands to a view that attaches later, so calls made while
 * no view is attached are not lost. Each command's strategy class decides how long it stays
 * queued: the language and error commands use OneExecutionStateStrategy, showAirports uses
 * AddToEndSingleStrategy, and both progress commands use the project's AddToEndSingleTagStrategy.
 */
package com.ixtatro.presentation.claimpoints.cityto;

import com.ixtatro.presentation.airports.AirportsState;
import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ClaimPointsSelectCityToView$$State extends MvpViewState<ClaimPointsSelectCityToView> implements ClaimPointsSelectCityToView {

    public class HideProgressCommand extends ViewCommand<ClaimPointsSelectCityToView> {
        HideProgressCommand() {
            // Uses the same TAG_PROGRESS tag and strategy class as ShowProgressCommand; the two
            // differ only in which view method apply calls.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityToView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<ClaimPointsSelectCityToView> {
        UserLanguageChangedCommand() {
            // OneExecutionStateStrategy keeps the command only until it has been applied once, so
            // a view that attaches afterwards does not get the language change again.
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityToView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<ClaimPointsSelectCityToView> {
        /**
         * Stored on the command so that a view attached after the failure can still be handed the
         * same Throwable when the queue is replayed.
         */
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ClaimPointsSelectCityToView mvpView) {
            mvpView.onUnexpectedError(throwable);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ClaimPointsSelectCityToView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityToView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowAirportsCommand extends ViewCommand<ClaimPointsSelectCityToView> {
        public final AirportsState state;

        ShowAirportsCommand(AirportsState state) {
            // AddToEndSingleStrategy drops any earlier ShowAirportsCommand from the queue, so a
            // replay delivers only the latest AirportsState.
            super("showAirports", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(ClaimPointsSelectCityToView mvpView) {
            mvpView.showAirports(state);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<ClaimPointsSelectCityToView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClaimPointsSelectCityToView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs before the view check, so the strategy updates the queue even when no
        // view is attached.
        viewCommands.beforeApply(hideProgressCommand);


        // With no attached view the method returns before afterApply, which leaves the command
        // queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views receive the direct call rather than the command's apply, and the result
        // is the same.
        for (ClaimPointsSelectCityToView view : views) {
            view.hideProgress();
        }

        // afterApply lets the strategy remove commands once they are delivered; for the
        // one-execution commands, this removal is what stops a second delivery.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsSelectCityToView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(throwable);
        viewCommands.beforeApply(onUnexpectedErrorCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsSelectCityToView view : views) {
            // The Throwable is not checked here; a null is recorded and forwarded unchanged.
            view.onUnexpectedError(throwable);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsSelectCityToView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showAirports(AirportsState state) {
        ShowAirportsCommand showAirportsCommand = new ShowAirportsCommand(state);
        viewCommands.beforeApply(showAirportsCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsSelectCityToView view : views) {
            // The state object is forwarded as it is and also kept in the command for replay, so
            // later changes to it would show up in a replay.
            view.showAirports(state);
        }

        viewCommands.afterApply(showAirportsCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);


        if (hasNotView()) {
            return;
        }

        for (ClaimPointsSelectCityToView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }
}
