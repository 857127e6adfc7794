/*
 * Moxy view state that stands between the presenter and the airports views. Each view method wraps
 * its call in a command and passes it to viewCommands.beforeApply, which lets the command's
 * strategy update the replay queue. It then forwards the call to every attached view and finally
 * calls afterApply. A view that attaches later receives the queued commands instead of the calls
 * it missed. The strategy class and tag given to each command's constructor decide whether that
 * command is kept, replaced or delivered only once.
 */
package com.ixtatro.presentation.airports;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AirportsView$$State extends MvpViewState<AirportsView> implements AirportsView {
    public AirportsView$$State() {
    }

    @Override
    public void hideProgress() {
        AirportsView$$State.HideProgressCommand command = new AirportsView$$State.HideProgressCommand();
        // The command is queued before the attached-view check, so a call made while no view is
        // attached is still recorded for later replay.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a strategy that drops a command after delivery keeps
        // it queued until a view attaches.
        if (this.hasNotView()) {
            return;
        }
        for (AirportsView view : this.views) {
            view.hideProgress();
        }

        // Runs only after every attached view has been called, letting the strategy drop or keep
        // the command now that it has been delivered.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUserLanguageChanged() {
        AirportsView$$State.UserLanguageChangedCommand command = new AirportsView$$State.UserLanguageChangedCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AirportsView view : this.views) {
            view.onUserLanguageChanged();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        AirportsView$$State.ShowProgressCommand command = new AirportsView$$State.ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AirportsView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAirports(AirportsState state) {
        // The command holds the same state object given to the views, so replay shows exactly what
        // live views were shown.
        AirportsView$$State.ShowAirportsCommand command = new AirportsView$$State.ShowAirportsCommand(state);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AirportsView view : this.views) {
            view.showAirports(state);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onAutoLanguageChanged() {
        AirportsView$$State.AutoLanguageChangedCommand command = new AirportsView$$State.AutoLanguageChangedCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AirportsView view : this.views) {
            view.onAutoLanguageChanged();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onUnexpectedError(Throwable throwable) {
        // Under OneExecutionStateStrategy the error reaches either the views attached now or the
        // next one to attach, not every later reattach.
        AirportsView$$State.OnUnexpectedErrorCommand command = new AirportsView$$State.OnUnexpectedErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AirportsView view : this.views) {
            view.onUnexpectedError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Uses the same "TAG_PROGRESS" tag and strategy class as ShowProgressCommand, so the strategy
     * groups show and hide under one tag rather than one per method.
     */
    public class HideProgressCommand extends ViewCommand<AirportsView> {
        HideProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AirportsView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Language-change notices use OneExecutionStateStrategy, so a reattached view does not get an
     * old change replayed.
     */
    public class UserLanguageChangedCommand extends ViewCommand<AirportsView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirportsView mvpView) {
            mvpView.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AirportsView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(AirportsView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so only the latest showAirports call stays queued; earlier list
     * states are replaced.
     */
    public class ShowAirportsCommand extends ViewCommand<AirportsView> {
        public final AirportsState state;

        ShowAirportsCommand(AirportsState state) {
            super("showAirports", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(AirportsView mvpView) {
            mvpView.showAirports(this.state);
        }
    }

    /**
     * Delivered once, like the user-language command, so an automatic language change is not
     * repeated when a view comes back.
     */
    public class AutoLanguageChangedCommand extends ViewCommand<AirportsView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirportsView mvpView) {
            mvpView.onAutoLanguageChanged();
        }
    }

    /**
     * The throwable is held until the command is applied, so a view that attaches after the error
     * still receives the original exception.
     */
    public class OnUnexpectedErrorCommand extends ViewCommand<AirportsView> {
        public final Throwable throwable;

        OnUnexpectedErrorCommand(Throwable throwable) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AirportsView mvpView) {
            mvpView.onUnexpectedError(this.throwable);
        }
    }
}
