/*
 * Stands between NewPassengerPresenter and its attached views, implementing NewPassengerView so
 * that each call becomes a command. Every method builds a command, passes it to
 * viewCommands.beforeApply, forwards the call to each attached view and then calls afterApply.
 * With no view attached, the method returns right after beforeApply, leaving the command queued
 * for Moxy to apply when a view attaches. The language-change and error commands use a
 * one-execution strategy, while both progress commands share the tag TAG_PROGRESS under
 * AddToEndSingleTagStrategy.
 */
package com.ixtatro.presentation.savedpassengers.newpassenger;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NewPassengerView$$State extends MvpViewState<NewPassengerView> implements NewPassengerView {
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a command queued while no view is attached is not
        // yet treated as applied.
        if (hasNotView()) return;
        for (NewPassengerView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onUserLanguageChanged() {
        UserLanguageChangedCommand command = new UserLanguageChangedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (NewPassengerView view : views) {
            view.onUserLanguageChanged();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (NewPassengerView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand command = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (NewPassengerView view : views) {
            view.onUnexpectedError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand command = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (NewPassengerView view : views) {
            view.onAutoLanguageChanged();
        }
        viewCommands.afterApply(command);
    }

    public class AutoLanguageChangedCommand extends ViewCommand<NewPassengerView> {
        AutoLanguageChangedCommand() {
            // Under Moxy's OneExecutionStateStrategy, the command is applied once and then
            // dropped, so it is not replayed when a view reattaches.
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewPassengerView target) {
            target.onAutoLanguageChanged();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<NewPassengerView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewPassengerView target) {
            target.onUserLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<NewPassengerView> {
        /**
         * The Throwable is kept on the command so that an apply delayed until a view attaches
         * still passes the same error.
         */
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(NewPassengerView target) {
            target.onUnexpectedError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<NewPassengerView> {
        HideProgressCommand() {
            // Uses the same TAG_PROGRESS tag as ShowProgressCommand, so AddToEndSingleTagStrategy
            // sees both progress commands under one tag.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NewPassengerView target) {
            target.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<NewPassengerView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(NewPassengerView target) {
            target.showProgress();
        }
    }
}
