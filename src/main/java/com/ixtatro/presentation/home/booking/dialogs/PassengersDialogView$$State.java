/*
 * Moxy view-state proxy for the passengers dialog: each view method wraps its arguments in a
 * command, hands it to the command queue, then forwards the call to every attached view. The queue
 * keeps commands according to their strategy, so a view that attaches later is replayed what it
 * missed. Each command is an inner class that stores the arguments and calls the same view method
 * again in apply.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import com.ixtatro.presentation.core.mvp.AddToEndSingleTagStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PassengersDialogView$$State extends MvpViewState<PassengersDialogView> implements PassengersDialogView {

    @Override
    public void close() {
        // The command is registered before the view check, so it is still queued when no view is
        // attached and can reach a view that attaches later.
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        // When no view is attached, afterApply is skipped, so a one-shot command stays queued
        // until a view receives it.
        if (hasNotView()) return;

        for (PassengersDialogView view : views) {
            view.close();
        }

        // afterApply lets the strategy act after delivery; for OneExecutionStateStrategy this
        // drops the command so it is not replayed.
        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) return;

        for (PassengersDialogView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void onUserLanguageChanged() {
        // Language change notifications are one-shot like close, so a recreated view is not told
        // about the same change twice.
        UserLanguageChangedCommand userLanguageChangedCommand = new UserLanguageChangedCommand();
        viewCommands.beforeApply(userLanguageChangedCommand);

        if (hasNotView()) return;

        for (PassengersDialogView view : views) {
            view.onUserLanguageChanged();
        }

        viewCommands.afterApply(userLanguageChangedCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (PassengersDialogView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void update(PassengersDialogState state) {
        // The command holds a reference to this state object and replays it unchanged to views
        // that attach later.
        UpdateCommand updateCommand = new UpdateCommand(state);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) return;

        for (PassengersDialogView view : views) {
            view.update(state);
        }

        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void onAutoLanguageChanged() {
        AutoLanguageChangedCommand autoLanguageChangedCommand = new AutoLanguageChangedCommand();
        viewCommands.beforeApply(autoLanguageChangedCommand);

        if (hasNotView()) return;

        for (PassengersDialogView view : views) {
            view.onAutoLanguageChanged();
        }

        viewCommands.afterApply(autoLanguageChangedCommand);
    }

    @Override
    public void onUnexpectedError(Throwable error) {
        OnUnexpectedErrorCommand onUnexpectedErrorCommand = new OnUnexpectedErrorCommand(error);
        viewCommands.beforeApply(onUnexpectedErrorCommand);

        if (hasNotView()) return;

        for (PassengersDialogView view : views) {
            view.onUnexpectedError(error);
        }

        viewCommands.afterApply(onUnexpectedErrorCommand);
    }

    public class CloseCommand extends ViewCommand<PassengersDialogView> {
        CloseCommand() {
            // The first constructor argument is the command's tag; with the one-shot strategy the
            // command is delivered only once.
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassengersDialogView view) {
            view.close();
        }
    }

    public class HideProgressCommand extends ViewCommand<PassengersDialogView> {
        HideProgressCommand() {
            // Uses the same TAG_PROGRESS tag as ShowProgressCommand; AddToEndSingleTagStrategy
            // decides how commands sharing that tag are grouped.
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PassengersDialogView view) {
            view.hideProgress();
        }
    }

    public class UserLanguageChangedCommand extends ViewCommand<PassengersDialogView> {
        UserLanguageChangedCommand() {
            super("userLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassengersDialogView view) {
            view.onUserLanguageChanged();
        }
    }

    public class ShowProgressCommand extends ViewCommand<PassengersDialogView> {
        ShowProgressCommand() {
            super("TAG_PROGRESS", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PassengersDialogView view) {
            view.showProgress();
        }
    }

    public class UpdateCommand extends ViewCommand<PassengersDialogView> {
        public final PassengersDialogState state;

        UpdateCommand(PassengersDialogState state) {
            // AddToEndSingleStrategy removes earlier update commands from the queue, so a
            // reattaching view gets only the newest state.
            super("update", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(PassengersDialogView view) {
            view.update(state);
        }
    }

    public class AutoLanguageChangedCommand extends ViewCommand<PassengersDialogView> {
        AutoLanguageChangedCommand() {
            super("autoLanguageChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PassengersDialogView view) {
            view.onAutoLanguageChanged();
        }
    }

    public class OnUnexpectedErrorCommand extends ViewCommand<PassengersDialogView> {
        public final Throwable error;

        OnUnexpectedErrorCommand(Throwable error) {
            // Errors are one-shot, so a view that attaches after delivery does not see the same
            // error again.
            super("onUnexpectedError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PassengersDialogView view) {
            view.onUnexpectedError(error);
        }
    }
}
